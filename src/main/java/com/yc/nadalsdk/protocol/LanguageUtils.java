/*
 * Turns a numeric language code into a language-region tag string, resolving code 0 from the
 * device's default Locale first. Detection works on the string form of Locale.getDefault(), such
 * as "de_DE", and takes the first matching branch of a long if-else chain. The resulting code is
 * then looked up in a second chain of explicit code-to-tag pairs. Codes with no pair there,
 * including 2, give "en-US". The chosen tag is logged and returned.
 */
package com.yc.nadalsdk.protocol;

import android.text.TextUtils;

import com.yc.nadalsdk.log.LogUtils;

import java.util.Locale;

public abstract class LanguageUtils {

    /**
     * Any non-zero argument skips detection and goes straight to the tag lookup, so a caller
     * passing 1 gets "zh-CN" whatever the phone is set to. Negative or unknown codes are not
     * rejected; they reach the final else of the lookup and return "en-US".
     */
    public static String getLanguageTag(int language) {
        if (language == 0) {//没选择，则按照手机语言来
            InstanceHolder.getInstance();
            // locale_Str is the full Locale.toString() form, with the language followed by
            // optional _COUNTRY and further parts, while mPhoneLanguage is only the language part.
            // The chains below test locale_Str with contains, so a code can match anywhere in the
            // string, not only at its start.
            String locale_Str = Locale.getDefault().toString();
            String mPhoneLanguage = Locale.getDefault().getLanguage();
            LogUtils.e("locale = " + locale_Str + " phoneLan = " + mPhoneLanguage);
            // Chinese is decided from the language part alone. A Taiwan, Macau or Hong Kong
            // country in the full string gives 23, which the lookup turns into "zh-HK". Any other
            // Chinese locale gives 1, which becomes "zh-CN". For example, "zh_TW" yields 23 and
            // "zh_SG" yields 1.
            if (!TextUtils.isEmpty(mPhoneLanguage) && mPhoneLanguage.contains("zh")) {//支持中文
                if (locale_Str.contains("zh_TW") || locale_Str.contains("zh_MO") || locale_Str.contains("zh_HK")) {
                    language = 23;
                } else {
                    language = 1;
                }
            } else {
                // Branches are tested top to bottom and the first substring hit wins, so their
                // order is part of the behaviour. For example, "fil_PH" reaches 41 only because
                // the "fil" test comes before "fi". When adding a language, place it where no
                // earlier code is a substring of its locale string.
                if (locale_Str.contains("zh_CN")) {
                    language = 1;
                } else if (locale_Str.contains("ko")) {
                    language = 3;
                } else if (locale_Str.contains("ja")) {
                    language = 4;
                } else if (locale_Str.contains("de")) {
                    language = 5;
                } else if (locale_Str.contains("es")) {
                    // Spanish first matches "es" anywhere and is then narrowed by region. For
                    // example, "es_AR" gives 107, while "es_ES" falls through to 6. None of 102 to
                    // 107 has a pair in the tag lookup, so those return "en-US", whereas 6 returns
                    // "es-ES".
                    if (locale_Str.contains("es_419")) {
                        language = 102;
                    } else if (locale_Str.contains("es_BR")) {
                        language = 103;
                    } else if (locale_Str.contains("es_UY")) {
                        language = 104;
                    } else if (locale_Str.contains("es_US")) {
                        language = 105;
                    } else if (locale_Str.contains("es_PH")) {
                        language = 106;
                    } else if (locale_Str.contains("es_AR")) {
                        language = 107;
                    } else {
                        language = 6;
                    }
                } else if (locale_Str.contains("fr")) {
                    language = 7;
                } else if (locale_Str.contains("it")) {
                    // Same pattern as Spanish: the one regional check gives 110, and any other
                    // string containing "it" gives 8, which maps to "it-IT".
                    if (locale_Str.contains("it_LT")) {
                        language = 110;
                    } else {
                        language = 8;
                    }
                } else if (locale_Str.contains("pt")) {
                    language = 9;
                } else if (locale_Str.contains("ar")) {
                    language = 10;
                } else if (locale_Str.contains("hi")) {
                    language = 12;
                } else if (locale_Str.contains("pl")) {
                    language = 13;
                } else if (locale_Str.contains("ru")) {
                    // "ru_BY" gives 108, which has no tag pair and so ends as "en-US". Other
                    // Russian strings give 14, which maps to "ru-RU".
                    if (locale_Str.contains("ru_BY")) {
                        language = 108;
                    } else {
                        language = 14;
                    }
                } else if (locale_Str.contains("nl")) {
                    language = 15;
                } else if (locale_Str.contains("tr")) {
                    language = 16;
                } else if (locale_Str.contains("bn")) {
                    language = 17;
                } else if (locale_Str.contains("ur")) {
                    language = 18;
                } else if (locale_Str.contains("in")) {
                    language = 19;
                } else if (locale_Str.contains("pa")) {
                    language = 20;
                } else if (locale_Str.contains("th")) {
                    language = 21;
                } else if (locale_Str.contains("cs")) {
                    language = 22;
                } else if (locale_Str.contains("zh_TW") || locale_Str.contains("zh_MO") || locale_Str.contains("zh_HK")) {
                    language = 23;
                } else if (locale_Str.contains("iw")) {
                    language = 24;
                } else if (locale_Str.contains("sk")) {
                    language = 25;
                } else if (locale_Str.contains("hu")) {
                    language = 26;
                } else if (locale_Str.contains("ro")) {
                    language = 27;
                } else if (locale_Str.contains("be")) {
                    language = 28;
                } else if (locale_Str.contains("sq")) {
                    language = 29;
                } else if (locale_Str.contains("am")) {
                    language = 31;
                } else if (locale_Str.contains("az")) {
                    language = 32;
                } else if (locale_Str.contains("ga")) {
                    language = 33;
                } else if (locale_Str.contains("oc")) {
                    language = 34;
                } else if (locale_Str.contains("or")) {
                    language = 35;
                } else if (locale_Str.contains("om")) {
                    language = 36;
                } else if (locale_Str.contains("eu")) {
                    language = 37;
                } else if (locale_Str.contains("bg")) {
                    language = 38;
                } else if (locale_Str.contains("bs")) {
                    language = 39;
                } else if (locale_Str.contains("fa")) {
                    language = 40;
                } else if (locale_Str.contains("fil")) {
                    language = 41;
                } else if (locale_Str.contains("km")) {
                    language = 42;
                } else if (locale_Str.contains("gu")) {
                    language = 43;
                } else if (locale_Str.contains("kk")) {
                    language = 44;
                } else if (locale_Str.contains("ht")) {
                    language = 45;
                } else if (locale_Str.contains("ha")) {
                    language = 46;
                } else if (locale_Str.contains("ca")) {
                    language = 48;
                } else if (locale_Str.contains("kn")) {
                    language = 49;
                } else if (locale_Str.contains("xh")) {
                    language = 50;
                } else if (locale_Str.contains("hr")) {
                    language = 51;
                } else if (locale_Str.contains("qu")) {
                    language = 52;
                } else if (locale_Str.contains("ku")) {
                    language = 53;
                } else if (locale_Str.contains("la")) {
                    language = 54;
                } else if (locale_Str.contains("lb")) {
                    language = 55;
                } else if (locale_Str.contains("rw")) {
                    language = 56;
                } else if (locale_Str.contains("da")) {
                    language = 57;
                } else if (locale_Str.contains("rm")) {
                    language = 59;
                } else if (locale_Str.contains("mg")) {
                    language = 60;
                } else if (locale_Str.contains("mr")) {
                    language = 61;
                } else if (locale_Str.contains("ml")) {
                    language = 63;
                } else if (locale_Str.contains("ms")) {
                    language = 64;
                } else if (locale_Str.contains("mk")) {
                    language = 65;
                } else if (locale_Str.contains("mai")) {
                    language = 66;
                } else if (locale_Str.contains("gv")) {
                    language = 67;
                } else if (locale_Str.contains("my")) {
                    language = 68;
                } else if (locale_Str.contains("nap")) {
                    language = 69;
                } else if (locale_Str.contains("ne")) {
                    language = 70;
                } else if (locale_Str.contains("no") || locale_Str.contains("nb")) {
                    language = 71;
                } else if (locale_Str.contains("ps")) {
                    language = 72;
                } else if (locale_Str.contains("ny")) {
                    language = 73;
                } else if (locale_Str.contains("sv")) {
                    language = 74;
                } else if (locale_Str.contains("sr")) {
                    language = 75;
                } else if (locale_Str.contains("si")) {
                    language = 76;
                } else if (locale_Str.contains("sl")) {
                    language = 77;
                } else if (locale_Str.contains("sw")) {
                    language = 78;
                } else if (locale_Str.contains("ceb")) {
                    language = 79;
                } else if (locale_Str.contains("so")) {
                    language = 80;
                } else if (locale_Str.contains("sm")) {
                    language = 81;
                } else if (locale_Str.contains("tl")) {
                    language = 82;
                } else if (locale_Str.contains("tg")) {
                    language = 83;
                } else if (locale_Str.contains("te")) {
                    language = 84;
                } else if (locale_Str.contains("ta")) {
                    language = 85;
                } else if (locale_Str.contains("ti")) {
                    language = 86;
                } else if (locale_Str.contains("tk")) {
                    language = 87;
                } else if (locale_Str.contains("uk")) {
                    language = 88;
                } else if (locale_Str.contains("uz")) {
                    language = 89;
                } else if (locale_Str.contains("el")) {
                    language = 90;
                } else if (locale_Str.contains("sd")) {
                    language = 91;
                } else if (locale_Str.contains("syr")) {
                    language = 93;
                } else if (locale_Str.contains("ig")) {
                    language = 94;
                } else if (locale_Str.contains("ilo")) {
                    language = 95;
                } else if (locale_Str.contains("id")) {
                    language = 96;
                } else if (locale_Str.contains("yo")) {
                    language = 97;
                } else if (locale_Str.contains("fi")) {
                    language = 98;
                } else if (locale_Str.contains("vi")) {
                    language = 99;
                } else if (locale_Str.contains("zu")) {
                    language = 100;
                } else if (locale_Str.contains("mn")) {
                    language = 101;
                } else if (locale_Str.contains("lv_LV ")) {
                    language = 109;
                } else if (locale_Str.contains("et_EE")) {
                    language = 111;
                } else if (locale_Str.contains("en_NZ")) {
                    language = 112;
                } else {
                    language = 2;
                }
            }
        }
        // Every branch of the chain below assigns this variable, so the empty start value is never
        // returned.
        String lanTag = "";
        // Second stage is an explicit code-to-tag table. Only the codes listed here produce their
        // own tag, and every other value reaches the final else. This holds whether the code came
        // from detection or from the caller.
        if (language == 1) {
            lanTag = "zh-CN";
        } else if (language == 23) {
            lanTag = "zh-HK";
        } else if (language == 4) {
            lanTag = "ja-JP";
        } else if (language == 3) {
            lanTag = "ko-KR";
        } else if (language == 14) {
            lanTag = "ru-RU";
        } else if (language == 38) {
            lanTag = "bg-BG";
        } else if (language == 19) {
            lanTag = "id-ID";
        } else if (language == 16) {
            lanTag = "tr-TR";
        } else if (language == 24) {
            lanTag = "he-IL";
        } else if (language == 90) {
            lanTag = "el-GR";
        } else if (language == 5) {
            lanTag = "de-DE";
        } else if (language == 8) {
            lanTag = "it-IT";
        } else if (language == 22) {
            lanTag = "cs-CZ";
        } else if (language == 25) {
            lanTag = "sk-SK";
        } else if (language == 7) {
            lanTag = "fr-FR";
        } else if (language == 13) {
            lanTag = "pl-PL";
        } else if (language == 21) {
            lanTag = "th-TH";
        } else if (language == 27) {
            lanTag = "ro-RO";
        } else if (language == 9) {
            lanTag = "pt-PT";
        } else if (language == 6) {
            lanTag = "es-ES";
        } else if (language == 99) {
            lanTag = "vi-VN";
        } else if (language == 10) {
            lanTag = "ar-AE";
        } else if (language == 40) {
            lanTag = "fa-IR";
        } else if (language == 26) {
            lanTag = "hu-HU";
        } else if (language == 15) {
            lanTag = "nl-NL";
        } else if (language == 18) {
            lanTag = "ur-IN";
        } else if (language == 17) {
            lanTag = "bn-IN";
        } else if (language == 64) {
            lanTag = "ms-MY";
        } else if (language == 12) {
            lanTag = "hi-IN";
        } else if (language == 88) {
            lanTag = "uk-UA";
        } else if (language == 71) {
            lanTag = "nb-NO";
        } else if (language == 98) {
            lanTag = "fi-FI";
        } else if (language == 74) {
            lanTag = "sv-SE";
        } else if (language == 57) {
            lanTag = "da-DK";
        } else if (language == 112) {
            lanTag = "en-nz";
        } else if (language == 42) {
            lanTag = "km-KH";
        } else if (language == 33) {
            lanTag = "ga-IE";
        } else if (language == 77) {
            lanTag = "sl-SI";
        } else if (language == 51) {
            lanTag = "hr-HR";
        } else if (language == 41) {
            lanTag = "fil-PH";
        } else if (language == 20) {
            lanTag = "pa-IN";
        } else if (language == 101) {
            lanTag = "mn-MN";
        } else if (language == 75) {
            lanTag = "sr-RS";
        } else {
            lanTag = "en-US";
        }
        LogUtils.i("AdFlashLanguageUtils--", "language=" + lanTag);
        return lanTag;
    }

}
