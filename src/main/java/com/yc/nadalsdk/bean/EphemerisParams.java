package com.yc.nadalsdk.bean;

/**
 * The ephemeris parameters that UteBleConnection.getEphemerisParams returns. No member is used
 * yet, so it carries none.
 */
public class EphemerisParams {
}
