/*
 * Holds eight independent boolean UI-state flags, set by the constructor and by per-flag setters,
 * read by matching getters, and combined by isReady, equals, hashCode and toString. Most members
 * also step the two static counters modulo 128 and branch on the parity of the result; every
 * branch shown still stores or returns the same flag value, so the counters change control flow
 * but not the flags. These counters are static, so calls on any instance advance the same pair.
 * toString builds its labels by calling decode, which reads the static tables together with
 * baseOffset, indexBase and charBase.
 */
package com.pelrevio.pelrevio.ui.flags;

public final class StateFlags {
    /**
     * Read by decode only when byteTable is null; it is never assigned here.
     */
    private static short[] shortTable;
    // Control-flow counters stepped by most members.
    private static int shadowCounter = 0;
    /**
     * Starts at 1, so the first setVisible call computes (1 + 61) % 128 = 62 for shadowCounter and
     * then (62 + 15) % 128 = 77 for mainCounter.
     */
    private static int mainCounter = 1;
    /**
     * decode adds this to its lengthBias argument to get the output length, and adds it to a table
     * entry when that sum is -1.
     */
    private static int baseOffset = 90;
    /**
     * decode adds this to its position argument to index into the tables.
     */
    private static int indexBase = 799878123;
    /**
     * decode adds this to its seed argument to form the first output character.
     */
    private static int charBase = 1335616556;
    /**
     * Set at class load and not reassigned here, so decode always takes its byteTable path instead
     * of reading shortTable.
     */
    private static byte[] byteTable = {19, 75, 69, 72, 117, 20, 79, 70, 78, 65, 78, 84, -125, -3, 70, 73, 91, 53, 105, 36, 90,
            68, 91, 43, 72, 86, 59, 86, 72, 107, -82, -26, -32, -29, 16, -61, -28, -40, 15, -74, -22, -46, 61, -41, 65,
            121, 115, 118, -93, 86, 110, -126, -119, 80, -123, 118, 105, 116, 119, -55, 106, 52, 108, 102, 105, -106,
            60, 118, 108, 94, 97, -112, 67, 120, 105, 92, 103, 106, -68, 93, -73, -17, -23, -20, 25, -51, -31, -20, -13,
            -30, -17, -7, -26, -19, -22, -16, -29, 58, -32, 30, 86, 80, 83, -128, 51, 68, 102, 64, 84, -90, 71, -64, -8,
            -14, -11, 34, -57, -4, -8, -3, -30, 4, -10, 57, -23, -117, -61, -67, -64, -19, -116, -59, -53, -58, 3, -76,
            0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * No rule ties these fields together; any combination of the eight values can be stored.
     */
    private boolean visible;
    private boolean locked;
    private boolean dismissed;
    private boolean loading;
    private boolean enabled;
    private boolean required;
    private boolean expanded;
    private boolean selected;

    /**
     * Takes every flag explicitly, so there are no defaults; the argument order must match the
     * field order.
     */
    public StateFlags(boolean visible, boolean locked, boolean dismissed, boolean loading, boolean enabled, boolean required, boolean expanded, boolean selected) {
        this.visible = visible;
        this.locked = locked;
        this.dismissed = dismissed;
        this.loading = loading;
        this.enabled = enabled;
        this.required = required;
        this.expanded = expanded;
        this.selected = selected;
    }

    public final void setVisible(boolean visible) {
        // The parity test has an empty body, so only the counter update and the store below have
        // any effect.
        int i = (mainCounter + 61) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
        }
        this.visible = visible;
        int i2 = (shadowCounter + 15) % 128;
        mainCounter = i2;
        if (i2 % 2 == 0) {
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setLocked(boolean z) {
        // Both parity branches store z into locked.
        int i = (mainCounter + 51) % 128;
        shadowCounter = i;
        if (i % 2 == 0) {
            this.locked = z;
        } else {
            this.locked = z;
            int i1 = 33 / 0;
        }
        int i2 = (shadowCounter + 41) % 128;
        mainCounter = i2;
        if (i2 % 2 == 0) {
            ((StateFlags) null).baseHashCode();
        }
    }

    public final boolean isLocked() {
        int i = (mainCounter + 57) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
        }
        boolean z = this.locked;
        // Both steps derive from mainCounter, so shadowCounter ends as (mainCounter + 15) % 128
        // and the first write is overwritten.
        int i2 = (mainCounter + 15) % 128;
        shadowCounter = i2;
        if (i2 % 2 != 0) {
        }
        return z;
    }

    public final boolean isDismissed() {
        int i = (mainCounter + 15) % 128;
        shadowCounter = i;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        // An even counter result leaves z false and returns the field right away.
        if (!z) {
            return this.dismissed;
        }
        boolean z2 = this.dismissed;
        int length = ((Object[]) null).length;
        return z2;
    }

    public final void setDismissed(boolean z) {
        int i = (mainCounter + 9) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
        }
        this.dismissed = z;
        int i2 = (mainCounter + 85) % 128;
        shadowCounter = i2;
        if (i2 % 2 != 0) {
        }
    }

    public final boolean isLoading() {
        int i = (mainCounter + 73) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
        }
        boolean z = this.loading;
        int i2 = (mainCounter + 19) % 128;
        shadowCounter = i2;
        if (i2 % 2 != 0) {
        }
        return z;
    }

    public final void setLoading(boolean z) {
        // An even result stores loading and returns early.
        int i = (mainCounter + 39) % 128;
        shadowCounter = i;
        if (i % 2 == 0) {
            this.loading = z;
            return;
        }
        this.loading = z;
        int i1 = 57 / 0;
    }

    public final void setEnabled(boolean z) {
        // Unlike most setters, this reads shadowCounter and writes mainCounter; z2 becomes true on
        // an even result, and enabled is stored on either path.
        int i = (shadowCounter + 1) % 128;
        mainCounter = i;
        boolean z2 = false;
        if (i % 2 == 0) {
            z2 = true;
        }
        if (z2) {
            this.enabled = z;
            ((StateFlags) null).baseHashCode();
            return;
        }
        this.enabled = z;
    }

    public final boolean isEnabled() {
        boolean z2;
        // Both parity branches read the same field, so the returned value does not depend on the
        // counter.
        int i = (mainCounter + 115) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
            z2 = this.enabled;
            ((StateFlags) null).baseHashCode();
        } else {
            z2 = this.enabled;
        }
        int i2 = (mainCounter + 59) % 128;
        shadowCounter = i2;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z2;
    }

    public final boolean isRequired() {
        // An even result skips the first branch and returns required directly.
        int i = (mainCounter + 55) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
            boolean z = this.required;
            int length = ((Object[]) null).length;
            return z;
        }
        return this.required;
    }

    public final void setRequired(boolean z) {
        int i = (mainCounter + 125) % 128;
        shadowCounter = i;
        if (i % 2 == 0) {
        }
        this.required = z;
        // The second step reads the shadowCounter value just written: with mainCounter 1,
        // shadowCounter becomes (1 + 125) % 128 = 126 and mainCounter becomes (126 + 83) % 128 =
        // 81.
        int i2 = (shadowCounter + 83) % 128;
        mainCounter = i2;
        boolean z2 = false;
        if (i2 % 2 == 0) {
            z2 = true;
        }
        if (z2) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setExpanded(boolean z) {
        int i = (mainCounter + 119) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
        }
        this.expanded = z;
        // Chains from the fresh shadowCounter in the same way as setRequired.
        int i2 = (shadowCounter + 85) % 128;
        mainCounter = i2;
        if (i2 % 2 == 0) {
            ((StateFlags) null).baseHashCode();
        }
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setSelected(boolean z) {
        // selected is stored on both parity paths.
        int i = (mainCounter + 51) % 128;
        shadowCounter = i;
        if (i % 2 != 0) {
            this.selected = z;
            ((StateFlags) null).baseHashCode();
            return;
        }
        this.selected = z;
    }

    public final boolean isSelected() {
        // Steps mainCounter from shadowCounter, then shadowCounter from the new mainCounter; with
        // shadowCounter 0 these give 27 and (27 + 123) % 128 = 22.
        int i = (shadowCounter + 27) % 128;
        mainCounter = i;
        if (i % 2 == 0) {
        }
        boolean z = this.selected;
        int i2 = (mainCounter + 123) % 128;
        shadowCounter = i2;
        return z;
    }

    // True only when no flag is set.
    public final boolean isReady() {
        // If visible or locked is true, control falls through to the final return false.
        if (!this.visible && !this.locked) {
            int i = (shadowCounter + 51) % 128;
            mainCounter = i;
            if (i % 2 == 0) {
            }
            // Short-circuits on the first of these three flags that is set.
            if (this.dismissed || this.loading || this.enabled) {
                return false;
            }
            if (!this.required) {
                int i1 = (shadowCounter + 125) % 128;
                mainCounter = i1;
                if (!this.expanded) {
                    int i2 = (mainCounter + 49) % 128;
                    shadowCounter = i2;
                    if (!this.selected) {
                        int i3 = (mainCounter + 53) % 128;
                        shadowCounter = i3;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public String toString() {
        // Each decode call supplies its own delta, length bias, position and seed, and fragments
        // alternate with flag values in field order; intern returns the pooled copy of each
        // fragment.
        String str2 = decode((byte) 0, (short) -72, -59, -799878123, -1335616491).intern() + this.visible
                + decode((byte) 0, (short) 29, -75, -799878093, -1335616512).intern() + this.locked
                + decode((byte) 0, (short) -118, -72, -799878079, -1335616512).intern() + this.dismissed
                + decode((byte) 0, (short) -105, -70, -799878062, -1335616512).intern() + this.loading
                + decode((byte) 0, (short) 20, -70, -799878043, -1335616512).intern() + this.enabled
                + decode((byte) 0, (short) -83, -77, -799878024, -1335616512).intern() + this.required
                + decode((byte) 0, (short) 11, -75, -799878012, -1335616512).intern() + this.expanded
                + decode((byte) 0, (short) 64, -78, -799877998, -1335616512).intern() + this.selected
                + decode((byte) 0, (short) -82, -89, -799877987, -1335616515).intern();
        // Advances mainCounter after the text is built; the returned string does not depend on it.
        int i = (shadowCounter + 11) % 128;
        mainCounter = i;
        if (i % 2 == 0) {
            int i1 = 88 / 0;
        }
        return str2;
    }

    public int hashCode() {
        int r0;
        // Both parity branches take the same 0 or 1 from visible.
        int i0 = (mainCounter + 29) % 128;
        shadowCounter = i0;
        if (i0 % 2 != 0) {
            r0 = this.visible ? 1 : 0;
            ((StateFlags) null).baseHashCode();
        } else {
            r0 = this.visible ? 1 : 0;
        }
        if (r0 != 0) {
            r0 = 1;
        }
        // Each flag adds 0 or 1 and the running total is multiplied by 31 before the next, giving
        // a base-31 number with eight digits: only selected set gives 1, only expanded gives 31,
        // only visible gives 31^7, which wraps in int arithmetic to 1742810335.
        int i = r0 * 31;
        int r1 = this.locked ? 1 : 0;
        if (r1 != 0) {
            int i1 = (mainCounter + 113) % 128;
            shadowCounter = i1;
            r1 = 1;
        }
        int i2 = (i + r1) * 31;
        int r12 = this.dismissed ? 1 : 0;
        if (r12 == 0) {
            r12 = 0;
        }
        int i3 = (i2 + r12) * 31;
        int r13 = this.loading ? 1 : 0;
        if (r13 == 0) {
            r13 = 0;
        }
        int i4 = (i3 + r13) * 31;
        int r14 = this.enabled ? 1 : 0;
        if (r14 == 0) {
            r14 = 0;
        }
        int i5 = (i4 + r14) * 31;
        int r15 = this.required ? 1 : 0;
        if (r15 == 0) {
            r15 = 0;
        }
        int i6 = (i5 + r15) * 31;
        int r16 = this.expanded ? 1 : 0;
        if (r16 != 0) {
            int i1 = (shadowCounter + 83) % 128;
            mainCounter = i1;
            r16 = 1;
        }
        int i7 = (i6 + r16) * 31;
        int r17 = this.selected ? 1 : 0;
        if (r17 == 0) {
            r17 = 0;
        }
        // Depends only on the eight flags, matching equals, so equal objects produce equal hashes.
        int i8 = i7 + r17;
        int i9 = (shadowCounter + 47) % 128;
        mainCounter = i9;
        if (i9 % 2 == 0) {
        }
        return i8;
    }

    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise all eight flags must match.
        if (this != obj) {
            // instanceof is false for null, so null and other types give false.
            if (obj instanceof StateFlags) {
                if (this.visible == ((StateFlags) obj).visible) {
                    int i = (mainCounter + 5) % 128;
                    shadowCounter = i;
                    if (this.locked == ((StateFlags) obj).locked) {
                        if (this.dismissed != ((StateFlags) obj).dismissed) {
                            return false;
                        }
                        if (this.loading != ((StateFlags) obj).loading) {
                            return false;
                        }
                        if (this.enabled == ((StateFlags) obj).enabled) {
                            if (this.required == ((StateFlags) obj).required) {
                                if (this.expanded == ((StateFlags) obj).expanded) {
                                    int i2 = (shadowCounter + 83) % 128;
                                    mainCounter = i2;
                                    if (this.selected == ((StateFlags) obj).selected) {
                                        return true;
                                    }
                                    return false;
                                }
                            } else {
                                // A required mismatch steps the counter and then falls through to
                                // return false.
                                int i1 = (mainCounter + 3) % 128;
                                shadowCounter = i1;
                            }
                        } else {
                            return false;
                        }
                    }
                    // Reached when locked, required or expanded differ.
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    // Rebuilds an encoded string from the tables above.
    private static String decode(byte mask, short delta, int lengthBias, int position, int seed) {
        StringBuilder builder = new StringBuilder();
        // A non-positive length returns an empty string.
        int length = lengthBias + baseOffset;
        // fromTable is 1 only when the sum is exactly -1, which needs a lengthBias of -91; it is
        // also added to the starting index.
        int fromTable = length == -1 ? 1 : 0;
        if (fromTable != 0) {
            // The branches differ only in how baseOffset is combined with the table entry:
            // division on an even counter, addition on an odd one.
            if (byteTable != null) {
                int i = (shadowCounter + 43) % 128;
                mainCounter = i;
                if (i % 2 == 0) {
                    length = (byte) (byteTable[indexBase + position] / baseOffset);
                } else {
                    length = (byte) (byteTable[indexBase + position] + baseOffset);
                }
            } else {
                length = (short) (shortTable[indexBase + position] + baseOffset);
            }
        }
        if (length <= 0) {
            return builder.toString();
        }
        int i2 = (mainCounter + 41) % 128;
        shadowCounter = i2;
        int index;
        // The counter parity picks one of two formulas for the starting table index.
        if (i2 % 2 != 0) {
            index = (position >> length >> 5 >>> indexBase) + fromTable;
        } else {
            index = (position + length - 2 + indexBase) + fromTable;
        }
        // The cast keeps the low 16 bits of the int sum.
        char c = (char) (charBase + seed);
        builder.append(c);
        // Every later character is the previous one plus the table entry adjusted by delta,
        // narrowed, and XORed with mask, so the characters accumulate as a running total.
        for (int count = 1; count < length; count++) {
            if (byteTable == null) {
                c = (char) (((short) (shortTable[index] + delta) ^ mask) + c);
            } else {
                int i3 = (mainCounter + 51) % 128;
                shadowCounter = i3;
                // Adding delta happens before the byte cast, so the sum wraps into the range -128
                // to 127 before the XOR.
                c = (char) (((byte) (byteTable[index] + delta) ^ mask) + c);
            }
            builder.append(c);
            // The table is read backwards, one entry per output character.
            index--;
        }
        return builder.toString();
    }

    /**
     * Gives Object's identity hash, bypassing the field-based override above.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
