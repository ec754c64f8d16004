package com.yc.nadalsdk.protocol;

import java.util.UUID;

/**
 * GATT identifiers the SDK names by field rather than inline. The first commit never spells out
 * these five values, so each stands as the nil UUID: it matches no characteristic or service a
 * device reports, which leaves the patch-version read, platform 0, the clip-device routes and the
 * Find My write inert until the real identifiers are known.
 */
public final class GattUuids {

    public static final String FIND_MY_SERVICE = "00000000-0000-0000-0000-000000000000";

    public static final String clipNotifyUuidText = "00000000-0000-0000-0000-000000000000";

    public static final String clipWriteUuidText = "00000000-0000-0000-0000-000000000000";

    /**
     * A UUID object built from its two 64-bit halves, most significant first, unlike the three
     * string fields above.
     */
    public static final UUID patchVersionUuid = new UUID(0L, 0L);

    public static final UUID platformServiceUuid = new UUID(0L, 0L);
}
