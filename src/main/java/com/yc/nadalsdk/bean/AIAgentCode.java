/*
 * Holds thirty-six fixed string constants, AI_AGENT_CODE_00 through AI_AGENT_CODE_35, and nothing
 * else. There are no fields, no methods and no lookup that ties a code to anything. Callers read
 * the values by name, and because they are static final literals every user sees the same values.
 * The two-digit suffixes follow the same 00 to 35 numbering as AIAgentType, but no method here
 * maps one class to the other.
 */
package com.yc.nadalsdk.bean;

public class AIAgentCode {
    /**
     * Each value is an opaque literal that code compares or passes whole. Changing a single
     * character makes it a different string to any caller that compares with equals, so edit these
     * only together with whatever consumes them.
     */
    public static final String AI_AGENT_CODE_00 = "sttjkjarvisFdDEfjQfTs";

    public static final String AI_AGENT_CODE_01 = "sttwhyPaVwFubhob";

    public static final String AI_AGENT_CODE_02 = "sttcompoWLVIOpgWyy";

    public static final String AI_AGENT_CODE_03 = "sttsciencPnAjzIhcRS";

    public static final String AI_AGENT_CODE_04 = "sttplantFEDBjGRUvw";

    public static final String AI_AGENT_CODE_05 = "sttanimXVkvWVuswp";

    public static final String AI_AGENT_CODE_06 = "stthistoKZfmAqUTJP";

    public static final String AI_AGENT_CODE_07 = "sttkidKCrlGrGOnA";

    public static final String AI_AGENT_CODE_08 = "sttengDNGtHwxmdt";

    /**
     * Like several others in this set, this literal does not begin with the letters that most of
     * the others share. No caller should build, split or recognise a code by its leading
     * characters; match the whole string instead.
     */
    public static final String AI_AGENT_CODE_09 = "FFEozqTIrFhpvueotA";

    public static final String AI_AGENT_CODE_10 = "stttipETRMEkFORw";

    public static final String AI_AGENT_CODE_11 = "sttstoryJcElbVyoVa";

    public static final String AI_AGENT_CODE_12 = "sttverseITtjbROJRi";

    public static final String AI_AGENT_CODE_13 = "sttwriteTNMjoKHzON";

    public static final String AI_AGENT_CODE_14 = "sttmoodEevpcIBcNx";

    public static final String AI_AGENT_CODE_15 = "sttqiaoWbCkwihcvi";

    public static final String AI_AGENT_CODE_16 = "sttjokeLUpMHVWnDn";

    public static final String AI_AGENT_CODE_17 = "tHKdTThSJcJWxOHakI";

    public static final String AI_AGENT_CODE_18 = "sttmjXYfAMIfPkh";

    public static final String AI_AGENT_CODE_19 = "stteatHXKMtyCBcL";

    public static final String AI_AGENT_CODE_20 = "sttstarQkVWLxjIYs";

    public static final String AI_AGENT_CODE_21 = "sttsocialXIjtXZAAvo";

    public static final String AI_AGENT_CODE_22 = "sttfoodUfhZMMRedj";

    public static final String AI_AGENT_CODE_23 = "lGMIVOcLOlxzwCnKpU";

    public static final String AI_AGENT_CODE_24 = "sttadverZFxXMBaevW";

    public static final String AI_AGENT_CODE_25 = "sttpasSXNmWkJeRw";

    public static final String AI_AGENT_CODE_26 = "aSGKIPFywGnQZSyklE";

    public static final String AI_AGENT_CODE_27 = "sttweekEZtzXTdaAn";

    public static final String AI_AGENT_CODE_28 = "sttsponBgKVTufoto";

    public static final String AI_AGENT_CODE_29 = "sttcaymanNWJiLOnTKb";

    public static final String AI_AGENT_CODE_30 = "sttbearXWbUvQROuE";

    public static final String AI_AGENT_CODE_31 = "csyhYakDPEnFvwPsON";

    public static final String AI_AGENT_CODE_32 = "sttcfMXJVWqmnLA";

    public static final String AI_AGENT_CODE_33 = "stttlpYgYWKCjDpN";

    public static final String AI_AGENT_CODE_34 = "sttsingLsckeFTFxt";

    public static final String AI_AGENT_CODE_35 = "vufbdsZqhEHznBAsGi";

}
