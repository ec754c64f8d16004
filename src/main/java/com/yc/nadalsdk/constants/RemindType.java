/*
 * Defines fixed int codes for reminder sources and a separate set of Android package-name strings,
 * all as public static final constants with no logic. The int codes run from 0 to 178 with no gaps
 * and no repeats, one value per constant. Many string constants share an identifier stem with a
 * code, but nothing in the class links a code to a string. Any mapping between the two sets must
 * be built by the code that reads them. Some codes have no string partner at all.
 */
package com.yc.nadalsdk.constants;

/**
 * Acts only as a holder of constants: it declares no methods and no instance fields, so an
 * instance carries no state. Every member is a compile-time constant, so Java inlines each value
 * into the classes that use it. Renumbering a code or editing a string therefore reaches other
 * classes only once they are recompiled against this one.
 */
public class RemindType {
    /**
     * Codes start at zero and rise by one per line. Any int outside 0 to 178 equals none of these
     * constants, so a switch over them sends such a value to its default branch.
     */
    public static final int TYPE_CALL = 0;
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WECHAT = 2;
    public static final int TYPE_SMS = 3;
    /**
     * This code sits at 4, in the middle of the range, so adding new codes after 178 never moves
     * it. No string constant below shares its stem.
     */
    public static final int TYPE_OTHERS = 4;
    public static final int TYPE_FACEBOOK = 5;
    public static final int TYPE_TWITTER = 6;
    public static final int TYPE_WHATSAPP = 7;
    public static final int TYPE_SKYPE = 8;
    public static final int TYPE_FACEBOOK_MESSENGER = 9;
    public static final int TYPE_HANGOUTS = 10;
    public static final int TYPE_LINE = 11;
    public static final int TYPE_LINKEDIN = 12;
    public static final int TYPE_INSTAGRAM = 13;
    public static final int TYPE_VIBER = 14;
    public static final int TYPE_KAKAO_TALK = 15;
    public static final int TYPE_VKONTAKTE = 16;
    public static final int TYPE_SNAPCHAT = 17;
    public static final int TYPE_GOOGLE_PLUS = 18;
    public static final int TYPE_GMAIL = 19;
    public static final int TYPE_FLICKR = 20;
    public static final int TYPE_TUMBLR = 21;
    public static final int TYPE_PINTEREST = 22;
    public static final int TYPE_YOUTUBE = 23;
    public static final int TYPE_TELEGRAM = 24;
    public static final int TYPE_TRUECALLER = 25;
    public static final int TYPE_PAYTM = 26;
    public static final int TYPE_ZALO = 27;
    public static final int TYPE_IMO = 28;
    public static final int TYPE_MICROSOFT_TEAMS = 29;
    public static final int TYPE_OUTLOOK = 30;
    public static final int TYPE_SWIGGY = 31;
    public static final int TYPE_ZOMATO = 32;
    public static final int TYPE_GPAY = 33;
    public static final int TYPE_PHONEPE = 34;
    public static final int TYPE_HOTSTAR = 35;
    public static final int TYPE_PRIMEVIDEO = 36;
    public static final int TYPE_FLIPKART = 37;
    public static final int TYPE_AMAZON = 38;
    public static final int TYPE_MYNTRA = 39;
    public static final int TYPE_NOISEAPP = 40;

    /**
     * The blank line above is layout only: numbering continues from 40 to 41 with no skipped
     * value. The same holds at each later gap in this block.
     */
    public static final int TYPE_DAILYHUNT = 41;
    public static final int TYPE_INSHORTS = 42;
    public static final int TYPE_BOOKMYSHOW = 43;
    public static final int TYPE_CALENDAR = 44;
    public static final int TYPE_JIO_TV = 45;

    public static final int TYPE_MAKE_MY_TRIP = 46;
    public static final int TYPE_NETFLIX = 47;
    public static final int TYPE_OLA = 48;
    public static final int TYPE_REFLEX_APP = 49;
    public static final int TYPE_UBER = 50;
    public static final int TYPE_YT_MUSIC = 51;
    public static final int TYPE_WHATSAPP_BUSINESS = 52;
    public static final int TYPE_DUNZO = 53;
    public static final int TYPE_GAANA = 54;
    public static final int TYPE_GOOGLE_DRIVE = 55;
    public static final int TYPE_GOOGLECHAT = 56;
    public static final int TYPE_WYNK_MUSIC = 57;
    public static final int TYPE_YAHOO = 58;
    public static final int TYPE_TITAN_SMART_WORLD = 59;
    public static final int TYPE_SLACK = 60;
    public static final int TYPE_SPOTIFY = 61;
    public static final int TYPE_OK_RU = 62;
    public static final int TYPE_YANDEX = 63;
    public static final int TYPE_MAGALU = 64;
    public static final int TYPE_AMERICANAS = 65;
    public static final int TYPE_ENJOEI = 66;
    public static final int TYPE_ALIEXPRESS = 67;
    public static final int TYPE_SHOPEE = 68;
    public static final int TYPE_TIKTOK = 69;
    public static final int TYPE_99TAXI = 70;
    public static final int TYPE_IFOOD = 71;
    public static final int TYPE_MERCADO_LIVRE = 72;
    /**
     * This code, 73, has a string constant with the same stem far down in the second string block.
     * Its position there says nothing about its number.
     */
    public static final int TYPE_ALARM = 73;
    public static final int TYPE_TECHNOS_CONNECT = 74;
    public static final int TYPE_NUBANK = 75;
    public static final int TYPE_BRADESCO = 76;
    public static final int TYPE_ITAU = 77;
    public static final int TYPE_BANCO_DO_BRASIL = 78;
    public static final int TYPE_CORREIOS = 79;
    public static final int TYPE_BANCO_INTER = 80;
    public static final int TYPE_CAIXA_ECONOMICA = 81;
    public static final int TYPE_NEON = 82;
    public static final int TYPE_SANTANDER = 83;
    public static final int TYPE_NEXT = 84;
    public static final int TYPE_GOOGLE_CALENDAR = 85;
    public static final int TYPE_SHEIN = 86;
    public static final int TYPE_GOOGLE_TASK = 87;
    public static final int TYPE_MICROSOFT_TO_DO = 88;
    public static final int TYPE_TICK_TICK = 89;
    public static final int TYPE_TODOIST = 90;
    public static final int TYPE_MEESHO = 91;
    public static final int TYPE_ZIVAME = 92;
    public static final int TYPE_AJIO = 93;
    public static final int TYPE_URBANIC = 94;
    public static final int TYPE_NYKAA = 95;
    public static final int TYPE_HEALTHIFYME = 96;
    public static final int TYPE_CULTFIT = 97;
    public static final int TYPE_FLO = 98;
    public static final int TYPE_HINGE = 99;
    public static final int TYPE_BUMBLE = 100;
    public static final int TYPE_ALIPAY = 101;
    public static final int TYPE_MEITUAN = 102;

    public static final int TYPE_WEIBO = 103;
    /**
     * Neither this code nor the one after it has a string constant with a matching stem. The same
     * is true of codes 0, 3 and 4, so any pairing of codes to packages by stem has nothing to pair
     * these with.
     */
    public static final int TYPE_TRAINING_PLAN_REMINDER = 104;
    public static final int TYPE_MORNING_POST_REMINDER = 105;
    public static final int TYPE_BLINKIT = 106;
    public static final int TYPE_ZEPTO = 107;
    public static final int TYPE_AHA = 108;
    public static final int TYPE_BIGBASKET = 109;
    public static final int TYPE_YONO = 110;
    public static final int TYPE_JIO_SAAVN = 111;
    public static final int TYPE_MY_JIO = 112;
    public static final int TYPE_IMOBILE = 113;
    public static final int TYPE_AIRTEL = 114;
    public static final int TYPE_RAPIDO = 115;
    public static final int TYPE_365_SCORES = 116;
    /**
     * The identifier stops at its trailing underscore, as it stands. It is still an ordinary code,
     * 117, between 116 and 118.
     */
    public static final int TYPE_ = 117;
    public static final int TYPE_ABA_BANK = 118;
    public static final int TYPE_ACLEDA = 119;
    public static final int TYPE_AYA_PAY = 120;
    public static final int TYPE_BANGKOK_BANK = 121;
    public static final int TYPE_BE = 122;
    public static final int TYPE_BKASH = 123;
    public static final int TYPE_BOLT = 124;
    public static final int TYPE_CABIFY = 125;
    /**
     * The string constant that sits in this code's slot in the ordered run below is spelled with a
     * different final letter. Pairing codes to strings by identifier text alone would therefore
     * miss this one.
     */
    public static final int TYPE_CBPAY = 126;
    public static final int TYPE_CHAT_GPT = 127;
    public static final int TYPE_DCARD = 128;
    public static final int TYPE_DIDI = 129;
    public static final int TYPE_DISCORD = 130;
    public static final int TYPE_FILGOAL = 131;
    public static final int TYPE_FOODPANDA = 132;
    public static final int TYPE_GOOGLE = 133;
    public static final int TYPE_GRAD = 134;
    public static final int TYPE_HARAJ = 135;
    public static final int TYPE_HUNGER_STATION = 136;
    public static final int TYPE_INSTAPAY = 137;
    public static final int TYPE_KBZ_PAY = 138;
    public static final int TYPE_KPLUS = 139;
    public static final int TYPE_KRUNGSRI = 140;
    public static final int TYPE_KRUNGTHAI_NEXT = 141;
    public static final int TYPE_LINEMAN = 142;
    public static final int TYPE_MESSAGE = 143;
    public static final int TYPE_MRSOOL = 144;
    public static final int TYPE_NOON = 145;
    public static final int TYPE_PICKABOO = 146;
    public static final int TYPE_RAPPI = 147;
    public static final int TYPE_REDNOTE = 148;
    public static final int TYPE_SNAPP = 149;
    public static final int TYPE_STC_PAY = 150;
    public static final int TYPE_TADA = 151;
    public static final int TYPE_THREADS = 152;
    public static final int TYPE_TINDER = 153;
    public static final int TYPE_TRUE_MONEY = 154;
    public static final int TYPE_TTB = 155;
    public static final int TYPE_UAB_PAY = 156;
    public static final int TYPE_UALA = 157;
    public static final int TYPE_VEEKA = 158;
    public static final int TYPE_WAZE = 159;
    public static final int TYPE_XANHSM = 160;
    public static final int TYPE_YASSIR = 161;
    public static final int TYPE_ZOOM = 162;
    /**
     * Despite the identifier, 163 is not the highest code. Fifteen more follow, 164 through 178,
     * so the top of the range is 178. A string constant in the first string block shares this
     * stem.
     */
    public static final int TYPE_MAX = 163;
    public static final int TYPE_FLIPBOARD = 164;
    public static final int TYPE_PANDORA = 165;
    public static final int TYPE_GOOGLE_MAP = 166;
    public static final int TYPE_LYFT = 167;
    /**
     * Code 168's string partner sits in the first large string block, not near the codes around
     * it. Codes 169 onward continue the same unbroken sequence after the blank line.
     */
    public static final int TYPE_GOOGLE_DUO = 168;

    public static final int TYPE_SHAZAM = 169;
    public static final int TYPE_DING_TALK = 170;
    public static final int TYPE_STRAVA = 171;
    public static final int TYPE_AVITO = 172;
    public static final int TYPE_VK_MESSENGER = 173;
    public static final int TYPE_OK = 174;
    public static final int TYPE_YANDEX_TELEMOST = 175;
    public static final int TYPE_RU_ZEN = 176;
    public static final int TYPE_MAIL = 177;
    /**
     * This is the highest code, 178. A new code appended after it would take 179, which keeps the
     * run gap-free and avoids colliding with an existing value.
     */
    public static final int TYPE_YANDEX_MAIL = 178;


    //Start App Package Names
    public static final String PACKAGE_NAME_KAKAO_TALK = "com.kakao.talk";
    /**
     * The string constants are plain values meant for comparison by content. With equals, two
     * constants holding identical text are indistinguishable from each other, which matters for
     * one pair just below.
     */
    public static final String PACKAGE_NAME_LINE = "jp.naver.line.android";
    public static final String PACKAGE_NAME_LINKEDIN = "com.linkedin.android";
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    /**
     * This holds exactly the same text as the constant two lines down. A package string equal to
     * one equals the other, so a lookup that checks them in turn pairs that string with whichever
     * of the two codes is tested first.
     */
    public static final String PACKAGE_NAME_OK_RU = "ru.ok.android";
    public static final String PACKAGE_NAME_WEIBO = "com.sina.weibo";
    public static final String PACKAGE_NAME_OK = "ru.ok.android";
    public static final String PACKAGE_NAME_YANDEX_TELEMOST = "ru.yandex.telemost";
    /**
     * This string shares its stem with the code valued 163. That is another sign that 163 is a
     * regular code and not a bound.
     */
    public static final String PACKAGE_NAME_MAX = "ru.oneme.app";
    public static final String PACKAGE_NAME_RU_ZEN = "ru.zen.android";
    /**
     * The stems of this line and the next match the two highest codes, 177 and 178.
     */
    public static final String PACKAGE_NAME_MAIL = "ru.mail.mailapp";
    public static final String PACKAGE_NAME_YANDEX_MAIL = "ru.yandex.mail";



    /**
     * From here on, the order of the strings no longer follows the numeric codes. This line pairs
     * by stem with code 2, the next with 5, and later ones with codes well above 100. A string's
     * position gives no hint of its code.
     */
    public static final String PACKAGE_NAME_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_NAME_FACEBOOK_MESSENGER = "com.facebook.orca";
    public static final String PACKAGE_NAME_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_NAME_THREADS = "com.instagram.barcelona";
    public static final String PACKAGE_NAME_TWITTER = "com.twitter.android";
    public static final String PACKAGE_NAME_TELEGRAM = "org.telegram.messenger";
    public static final String PACKAGE_NAME_HANGOUTS = "com.google.android.talk";
    public static final String PACKAGE_NAME_SNAPCHAT = "com.snapchat.android";
    public static final String PACKAGE_NAME_GOOGLE_PLUS = "com.google.android.apps.plus";
    /**
     * The identifier ends in mixed case, unlike the rest of the block. References must use that
     * exact casing.
     */
    public static final String PACKAGE_NAME_YouTube = "com.google.android.youtube";
    public static final String PACKAGE_NAME_FLICKR = "com.yahoo.mobile.client.android.flickr";
    public static final String PACKAGE_NAME_VKONTAKTE = "com.vkontakte.android";
    /**
     * This string shares its stem with code 173, although it sits beside the string for code 16.
     */
    public static final String PACKAGE_NAME_VK_MESSENGER = "com.vk.im";
    public static final String PACKAGE_NAME_PAYTM = "net.one97.paytm";
    public static final String PACKAGE_NAME_OUTLOOK = "com.microsoft.office.outlook";
    public static final String PACKAGE_NAME_PINTEREST = "com.pinterest";
    public static final String PACKAGE_NAME_TUMBLR = "com.tumblr";
    public static final String PACKAGE_NAME_IMO = "com.imo.android.imoim";
    public static final String PACKAGE_NAME_TRUECALLER = "com.truecaller";
    public static final String PACKAGE_NAME_ZALO = "com.zing.zalo";
    public static final String PACKAGE_NAME_GMAIL = "com.google.android.gm";
    public static final String PACKAGE_NAME_VIBER = "com.viber.voip";
    // Several Skype variants joined into one descriptive value
    public static final String PACKAGE_NAME_SKYPE = "com.skype.rover || com.skype.raider || com.skype.insiders";
    /**
     * These three hold the separate values that the joined constant above lists. A real package
     * name contains no spaces, so it never equals the joined text, and it can equal at most one of
     * these three. Matching that app therefore means testing each of the three in turn.
     */
    public static final String PACKAGE_NAME_SKYPE_1 = "com.skype.rover";
    public static final String PACKAGE_NAME_SKYPE_2 = "com.skype.raider";
    public static final String PACKAGE_NAME_SKYPE_3 = "com.skype.insiders";
    /**
     * This pairs by stem with code 29.
     */
    public static final String PACKAGE_NAME_MICROSOFT_TEAMS = "com.microsoft.teams";
    public static final String PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    /**
     * This string pairs by stem with code 143, which lies in a much later part of the code range
     * than its neighbours here.
     */
    public static final String PACKAGE_NAME_MESSAGE = "com.iosemoji.iosmessages";
    /**
     * This pairs by stem with code 73, covered above.
     */
    public static final String PACKAGE_NAME_ALARM = "com.android.deskclock";
    public static final String PACKAGE_NAME_YANDEX = "ru.yandex.searchplugin";
    public static final String PACKAGE_NAME_MAGALU = "com.luizalabs.mlapp";
    public static final String PACKAGE_NAME_AMERICANAS = "com.b2w.americanas";
    public static final String PACKAGE_NAME_ENJOEI = "br.com.enjoei.app";
    public static final String PACKAGE_NAME_ALIEXPRESS = "com.alibaba.aliexpresshd";
    public static final String PACKAGE_NAME_SHOPEE = "com.shopee.br";
    public static final String PACKAGE_NAME_TIKTOK = "com.zhiliaoapp.musically";
    public static final String PACKAGE_NAME_99TAXI = "com.taxis99";
    public static final String PACKAGE_NAME_IFOOD = "br.com.brainweb.ifood";
    public static final String PACKAGE_NAME_MERCADO_LIVRE = "com.mercadolibre";
    public static final String PACKAGE_NAME_BRADESCO = "com.bradesco";
    /**
     * This line and the one above it both pair with codes in the range 76 to 84. They are listed
     * out of numeric order.
     */
    public static final String PACKAGE_NAME_NEXT = "br.com.bradesco.next";
    public static final String PACKAGE_NAME_NUBANK = "com.nu.production";
    public static final String PACKAGE_NAME_ITAU = "com.itau";
    public static final String PACKAGE_NAME_BANCO_DO_BRASIL = "br.com.bb.android";
    public static final String PACKAGE_NAME_CORREIOS = "br.com.correios.preatendimento";
    public static final String PACKAGE_NAME_BANCO_INTER = "br.com.intermedium";
    public static final String PACKAGE_NAME_CAIXA_ECONOMICA = "br.com.gabba.Caixa";
    public static final String PACKAGE_NAME_NEON = "br.com.neon";
    public static final String PACKAGE_NAME_SANTANDER = "com.santander.app";
    public static final String PACKAGE_NAME_TECHNOS_CONNECT = "br.com.grupotechnos.technosconnect";
    /**
     * This line and the next few follow codes 85 through 90 in order.
     */
    public static final String PACKAGE_NAME_GOOGLE_CALENDAR = "com.google.android.calendar";
    public static final String PACKAGE_NAME_SHEIN = "com.zzkko";
    public static final String PACKAGE_NAME_GOOGLE_TASK = "com.google.android.apps.tasks";
    public static final String PACKAGE_NAME_MICROSOFT_TO_DO = "com.microsoft.todos";
    public static final String PACKAGE_NAME_TICK_TICK = "com.ticktick.task";
    public static final String PACKAGE_NAME_TODOIST = "com.todoisR";
    /**
     * This line breaks that run: it pairs with code 168 before the strings resume at code 91.
     */
    public static final String PACKAGE_NAME_GOOGLE_DUO = "com.google.android.apps.tachyon";
    public static final String PACKAGE_NAME_MEESHO = "com.meesho.supply";
    public static final String PACKAGE_NAME_ZIVAME = "com.zivame.consumer";
    public static final String PACKAGE_NAME_AJIO = "com.ril.ajio";
    public static final String PACKAGE_NAME_URBANIC = "com.urbanic";
    public static final String PACKAGE_NAME_NYKAA = "com.fsn.nykaa";
    public static final String PACKAGE_NAME_HEALTHIFYME = "com.healthifyme.basic";
    public static final String PACKAGE_NAME_CULTFIT = "fit.cure.android";
    public static final String PACKAGE_NAME_FLO = "org.iggymedia.periodtracker";
    public static final String PACKAGE_NAME_HINGE = "co.hinge.app";
    public static final String PACKAGE_NAME_BUMBLE = "com.bumble.app";
    /**
     * This line and the next pair with codes 101 and 102. The one for 103 appears in the first
     * string block.
     */
    public static final String PACKAGE_NAME_ALIPAY = "com.eg.android.AlipayGphone";
    public static final String PACKAGE_NAME_MEITUAN = "com.sankuai.meituan";


    /**
     * From here, the strings follow the code order from 106 upward, so each position pairs with
     * the next code in that run. Several identifiers add words, drop letters or split stems
     * differently from their code counterparts, so pairing by position is steadier here than
     * pairing by name.
     */
    public static final String PACKAGE_NAME_BLINKIT = "com.grofers.customerapp";
    public static final String PACKAGE_NAME_ZEPTO = "com.zeptoconsumerapp";
    public static final String PACKAGE_NAME_AHA = "ahaflix.tv";
    public static final String PACKAGE_NAME_BIGBASKET = "com.bigbasket.mobileapp";
    /**
     * This identifier carries extra words beyond the stem of code 110, which it pairs with by
     * position.
     */
    public static final String PACKAGE_NAME_YONO_BY_SBI = "com.sbi.lotusintouch";
    public static final String PACKAGE_NAME_JIO_SAAVN = "com.jio.media.jiobeats";
    public static final String PACKAGE_NAME_MY_JIO = "com.jio.myjio";
    /**
     * Like the line above, this identifier has an extra word compared with its code, 113.
     */
    public static final String PACKAGE_NAME_IMOBILE_PAY = "com.csam.icici.bank.imobile";
    public static final String PACKAGE_NAME_AIRTEL = "com.myairtelapp";
    public static final String PACKAGE_NAME_RAPIDO = "com.rapido.passenger";
    public static final String PACKAGE_NAME_365_SCORES = "com.scores365";
    /**
     * This sits in the position of code 117, the code whose identifier ends at its underscore.
     * Their stems do not match, so only position connects the two.
     */
    public static final String PACKAGE_NAME_7_ELEVEN = "ecowork.seven";
    public static final String PACKAGE_NAME_ABA_BANK = "com.paygo24.ibank";
    public static final String PACKAGE_NAME_ACLEDA = "com.domain.acledabankqr";
    public static final String PACKAGE_NAME_AYA_PAY = "com.ayaplus.subscriber";
    public static final String PACKAGE_NAME_BANGKOK_BANK = "com.bbl.mobilebanking";
    public static final String PACKAGE_NAME_BE = "xyz.be.customer";
    public static final String PACKAGE_NAME_BKASH = "com.bKash.customerapp";
    public static final String PACKAGE_NAME_BOLT = "ee.mtakso.client";
    public static final String PACKAGE_NAME_CABIFY = "com.cabify.rider";
    /**
     * This identifier splits its stem with an underscore where code 126 does not. The same happens
     * for the lines pairing with codes 142 and 160.
     */
    public static final String PACKAGE_NAME_CB_PAY = "com.cbbank.cbmbanking";
    public static final String PACKAGE_NAME_CHAT_GPT = "com.openai.chatgpt";
    public static final String PACKAGE_NAME_DCARD = "com.sparkslab.dcardreader";
    public static final String PACKAGE_NAME_DIDI = "com.didiglobal.passenger";
    public static final String PACKAGE_NAME_DISCORD = "com.discord";
    public static final String PACKAGE_NAME_FILGOAL = "com.sarmady.filgoal";
    public static final String PACKAGE_NAME_FOODPANDA = "com.global.foodpanda.android";
    public static final String PACKAGE_NAME_GOOGLE = "com.google.android.googlequicksearchbox";
    public static final String PACKAGE_NAME_GRAB = "com.grabtaxi.passenger";
    public static final String PACKAGE_NAME_HARAJ = "com.haraj.app";
    public static final String PACKAGE_NAME_HUNGER_STATION = "com.hungerstation.android.web";
    public static final String PACKAGE_NAME_INSTAPAY = "com.MyInstaPe";
    public static final String PACKAGE_NAME_KBZ_PAY = "com.kbzbank.kpaycustomer";
    public static final String PACKAGE_NAME_KPLUS = "sheasmith.me.betterkamar";
    public static final String PACKAGE_NAME_KRUNGSRI = "com.krungsri.kma";
    public static final String PACKAGE_NAME_KRUNGTHAI_NEXT = "ktbcs.netbank";
    public static final String PACKAGE_NAME_LINE_MAN = "com.linecorp.linemanth";
    /**
     * This line pairs by stem with code 167 and interrupts the running order, which resumes with
     * code 144 on the next line.
     */
    public static final String PACKAGE_NAME_LYFT = "me.lyft.android";
    public static final String PACKAGE_NAME_MRSOOL = "com.mrsool";
    public static final String PACKAGE_NAME_NOON = "com.noon.buyerapp";
    public static final String PACKAGE_NAME_PICKABOO = "com.pickaboo.app";
    public static final String PACKAGE_NAME_RAPPI = "com.grability.rappi";
    public static final String PACKAGE_NAME_REDNOTE = "com.xingin.xhs";
    public static final String PACKAGE_NAME_SNAPP = "com.snappmarket";
    public static final String PACKAGE_NAME_STC_PAY = "sa.com.stcpay";
    public static final String PACKAGE_NAME_TADA = "io.mvlchain.tada";
    public static final String PACKAGE_NAME_TINDER = "com.tinder";
    public static final String PACKAGE_NAME_TRUE_MONEY = "th.co.truemoney.wallet";
    public static final String PACKAGE_NAME_TTB = "com.TMBTOUCH.PRODUCTION";
    public static final String PACKAGE_NAME_UAB_PAY = "com.uab.uabbankpay";
    public static final String PACKAGE_NAME_UALA = "ar.com.bancar.uala";
    public static final String PACKAGE_NAME_VEEKA = "sg.partying.android.lite";
    public static final String PACKAGE_NAME_WAZE = "com.waze";
    public static final String PACKAGE_NAME_XANH_SM = "com.gsm.customer";
    public static final String PACKAGE_NAME_YASSIR = "com.yatechnologies.yassir_rider";
    public static final String PACKAGE_NAME_ZOOM = "us.zoom.videomeetings";
    /**
     * After the string for code 162, the run skips 163, whose string is in the first block, and
     * continues with 164, 165 and 166.
     */
    public static final String PACKAGE_NAME_FLIPBOARD = "flipboard.app";
    public static final String PACKAGE_NAME_PANDORA = "com.pandora";
    public static final String PACKAGE_NAME_GOOGLE_MAP = "com.google.android.apps.maps";
    /**
     * The last four strings pair with codes 169 through 172. Strings for 173 and above sit in the
     * first two blocks.
     */
    public static final String PACKAGE_NAME_SHAZAM = "com.shazam.android";
    public static final String PACKAGE_NAME_DING_TALK = "com.alibaba.android.rimet";
    public static final String PACKAGE_NAME_STRAVA = "com.strava";
    /**
     * This is the final constant. No string here pairs by stem with codes such as 0, 3, 4, 104 or
     * 105, so a caller that needs a package for every code finds nothing for those.
     */
    public static final String PACKAGE_NAME_AVITO = "com.avito.android";

}
