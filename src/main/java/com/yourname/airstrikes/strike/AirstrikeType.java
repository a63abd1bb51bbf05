package com.yourname.airstrikes.strike;

/** The kind of strike: it picks the plane and the payload's blast pattern. */
public enum AirstrikeType {
    REGULAR,
    NUCLEAR,
    STRAFE
}
