package com.yourname.airstrikes.strike;

/**
 * The kind of strike: a designator calls one, and it picks the plane and the payload's blast
 * pattern.
 */
public enum AirstrikeType {
    REGULAR,
    NUCLEAR,
    STRAFE
}
