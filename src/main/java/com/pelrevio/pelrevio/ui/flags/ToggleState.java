/*
 * Stores seven independent boolean flags of a UI element, each with a getter and setter, plus
 * value equality, a hash and a text form. Every accessor also advances two static counters shared
 * by all instances, so their values depend on the order of calls across all objects rather than on
 * any one state. isAvailable reports whether all flags are cleared, equals and hashCode compare
 * and combine the flags in declaration order, and toString interleaves the flag values with text
 * pieces rebuilt by decodeChars from the shared character table.
 */
package com.pelrevio.pelrevio.ui.flags;

/**
 * Holds seven mutable boolean flags with accessors, value equality and a
 * string form.
 */
public final class ToggleState {

    /**
     * Static counters shared by all instances; each update stores a small nonnegative sum modulo
     * 128, so both stay within 0 to 127, and the parity of the unreduced sum picks branches in the
     * accessors and in decodeChars.
     */
    private static int sequenceIndex = 0;
    private static int sequenceBase = 1;
    /**
     * Shared source characters that decodeChars slices by offset and length; offset plus length
     * must stay within this array.
     */
    private static char[] charTable = {};
    /**
     * Per-instance flags; isAvailable, equals and hashCode read them directly, bypassing the
     * accessors and their counter updates.
     */
    private boolean enabled;
    private boolean visible;
    private boolean checked;
    private boolean selected;
    private boolean focused;
    private boolean pressed;
    private boolean dirty;

    /**
     * Creates a new state holder.
     *
     * @param enabled  initial enabled flag
     * @param visible  initial visible flag
     * @param checked  initial checked flag
     * @param selected initial selected flag
     * @param focused  initial focused flag
     * @param pressed  initial pressed flag
     * @param dirty    initial dirty flag
     */
    public ToggleState(boolean enabled, boolean visible, boolean checked, boolean selected, boolean focused, boolean pressed, boolean dirty) {
        // Assigns the flags without touching the static counters, so constructing objects leaves
        // the shared sequence unchanged.
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.selected = selected;
        this.focused = focused;
        this.pressed = pressed;
        this.dirty = dirty;
    }

    /** @param enabled the new enabled flag */
    public final void setEnabled(boolean enabled) {
        // The sum from one counter is stored into the other modulo 128, e.g. sequenceBase 1 gives
        // 34; the sum's parity picks the branch, and both branches store the flag.
        int i = sequenceBase + 33;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            this.enabled = enabled;
            ((ToggleState) null).superHashCode();
        } else {
            this.enabled = enabled;
        }
    }

    /** @return the enabled flag */
    public final boolean isEnabled() {
        // The flag is captured before the second step, which again reads sequenceIndex, so
        // sequenceBase ends at (sequenceIndex + 93) % 128 and the first assignment is overwritten.
        int i = sequenceIndex + 39;
        sequenceBase = i % 128;
        boolean vari = enabled;
        i = sequenceIndex + 93;
        sequenceBase = i % 128;
        if (i % 2 == 0) {
            int quotient = 75 / 0;
        }
        return vari;
    }

    /** @param visible the new visible flag */
    public final void setVisible(boolean visible) {
        int i = sequenceIndex + 125;
        sequenceBase = i % 128;
        if (i % 2 == 0) {
            this.visible = visible;
            ((ToggleState) null).superHashCode();
        } else {
            this.visible = visible;
        }
    }

    /** @return the visible flag */
    public final boolean isVisible() {
        int i = sequenceIndex + 15;
        sequenceBase = i % 128;
        boolean vari = visible;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return vari;
    }

    /** @return the checked flag */
    public final boolean isChecked() {
        int i = sequenceBase + 59;
        sequenceIndex = i % 128;
        boolean vari = checked;
        if (i % 2 != 0) {
            int quotient = 48 / 0;
        }
        // Reads the sequenceIndex stored just above, chaining the two counters within one call.
        i = sequenceIndex + 63;
        sequenceBase = i % 128;
        return vari;
    }

    /** @param checked the new checked flag */
    public final void setChecked(boolean checked) {
        int i = sequenceBase + 117;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            this.checked = checked;
            int quotient = 90 / 0;
        } else {
            this.checked = checked;
        }
    }

    /** @param selected the new selected flag */
    public final void setSelected(boolean selected) {
        int i = sequenceIndex + 39;
        sequenceBase = i % 128;
        this.selected = selected;
        i = sequenceIndex + 51;
        sequenceBase = i % 128;
        if (i % 2 == 0) {
            ((ToggleState) null).superHashCode();
        }
    }

    /** @return the selected flag */
    public final boolean isSelected() {
        int i = sequenceBase + 7;
        sequenceIndex = i % 128;
        boolean vari = selected;
        if (i % 2 != 0) {
            ((ToggleState) null).superHashCode();
        }
        i = sequenceIndex + 33;
        sequenceBase = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return vari;
    }

    /** @param focused the new focused flag */
    public final void setFocused(boolean focused) {
        int i = sequenceBase + 83;
        sequenceIndex = i % 128;
        this.focused = focused;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /** @return the focused flag */
    public final boolean isFocused() {
        int i = sequenceIndex + 3;
        sequenceBase = i % 128;
        boolean vari = focused;
        if (i % 2 == 0) {
            ((ToggleState) null).superHashCode();
        }
        i = sequenceIndex + 23;
        sequenceBase = i % 128;
        if (i % 2 == 0) {
            int quotient = 42 / 0;
        }
        return vari;
    }

    /** @param pressed the new pressed flag */
    public final void setPressed(boolean pressed) {
        int i = sequenceBase + 59;
        sequenceIndex = i % 128;
        this.pressed = pressed;
        if (i % 2 != 0) {
            ((ToggleState) null).superHashCode();
        }
        // Chained on the value stored above: with sequenceBase 10, sequenceIndex becomes 69 and
        // then sequenceBase becomes 164 % 128 = 36.
        i = sequenceIndex + 95;
        sequenceBase = i % 128;
    }

    /** @param dirty the new dirty flag */
    public final void setDirty(boolean dirty) {
        int i = sequenceIndex + 119;
        sequenceBase = i % 128;
        this.dirty = dirty;
        i = sequenceIndex + 105;
        sequenceBase = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /** @return the dirty flag */
    public final boolean isDirty() {
        // Both steps read sequenceIndex, which neither changes, so only the second result for
        // sequenceBase remains.
        int i = sequenceIndex + 37;
        sequenceBase = i % 128;
        boolean vari = dirty;
        i = sequenceIndex + 33;
        sequenceBase = i % 128;
        return vari;
    }

    /** @return whether none of the flags is set */
    public final boolean isAvailable() {
        // Starts false and becomes true only when all seven flags are false; the first three are
        // tested one nesting level at a time, so the counters advance further the more leading
        // flags are clear.
        boolean available = false;
        if (!enabled) {
            int i = sequenceIndex + 79;
            sequenceBase = i % 128;
            if (!visible) {
                i = sequenceBase + 35;
                sequenceIndex = i % 128;
                if (!checked) {
                    i = sequenceBase + 19;
                    sequenceIndex = i % 128;
                    if (i % 2 != 0) {
                        ((ToggleState) null).superHashCode();
                    }
                    // The remaining four flags are tested together, stopping at the first one that
                    // is set.
                    if (!selected && !focused && !dirty && !pressed) {
                        available = true;
                    }
                }
            }
        }
        // Runs on every path, whether or not the flags were all clear.
        int i = sequenceIndex + 49;
        sequenceBase = i % 128;
        return available;
    }

    /**
     * Rebuilds a string from a slice of charTable: indices holds offset, length, step and rotation
     * amount in that order, so it needs at least four entries, and peakPattern, when given, needs
     * at least length entries. The stages run in a fixed order (pattern, rotation, reversal, step
     * shift), each working on the previous stage's output.
     */
    private static String decodeChars(boolean safe, int[] indices, byte[] peakPattern) {
        int offset = indices[0];
        int length = indices[1];
        int step = indices[2];
        int macGap = indices[3];
        char[] actualChars = charTable;
        char[] buffer = new char[length];
        System.arraycopy(actualChars, offset, buffer, 0, length);

        char[] original = buffer;
        if (peakPattern != null) {
            original = new char[length];
            char last = 0x0;
            // Each output char is twice its input plus the pattern bit minus the previous output;
            // e.g. buffer 3, 5 with pattern 1, 0 gives 6 + 1 - 0 = 7, then 10 - 7 = 3.
            for (int i = 0; i < length; i++) {
                int counter = sequenceBase + 73;
                sequenceIndex = counter % 128;
                if (peakPattern[i] == 1) {
                    counter = sequenceBase + 43;
                    sequenceIndex = counter % 128;
                    original[i] = (char) ((buffer[i] << 1) + 1 - last);
                } else {
                    original[i] = (char) ((buffer[i] << 1) - last);
                }
                last = original[i];
            }
        }
        // Rotates left by macGap through a temporary copy, since copying within one array would
        // overwrite chars not yet moved; abcde with macGap 2 becomes cdeab. macGap must not exceed
        // length.
        if (macGap > 0) {
            char[] temp = new char[length];
            System.arraycopy(original, 0, temp, 0, length);
            System.arraycopy(temp, 0, original, length - macGap, macGap);
            System.arraycopy(temp, macGap, original, 0, length - macGap);
        }
        // When safe is true the chars are reversed into a new array.
        if (safe) {
            char[] temp2 = new char[length];
            for (int i = 0; i < length; i++) {
                temp2[i] = original[length - i - 1];
            }
            original = temp2;
        }
        if (step > 0) {
            int counter = sequenceBase + 33;
            sequenceIndex = counter % 128;
            // The counter's parity decides whether the first char is left out of the shift; every
            // char from there on is lowered by step.
            for (int i = counter % 2 != 0 ? 1 : 0; i < length; i++) {
                original[i] = (char) (original[i] - indices[2]);
                counter = sequenceIndex + 79;
                sequenceBase = counter % 128;
            }
        }
        return new String(original);

    }

    /**
     * Compares this object with another {@code ToggleState}
     * for full structural equality.
     *
     * @param obj the object to compare with
     * @return {@code true} if all flags are equal, {@code false} otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // 1. Identity check
        if (this == obj)
            return true;

        // 2. Type check
        if (!(obj instanceof ToggleState))
            return false;

        // Flags are compared in declaration order and the method returns at the first mismatch;
        // some exits also update a counter, so the counters' final values depend on which flag
        // differed.
        ToggleState other = (ToggleState) obj;

        // 3. Field by field comparison
        if (this.enabled != other.enabled) return false;
        if (this.visible != other.visible) {
            sequenceBase = (sequenceIndex + 77) % 128;
            return false;
        }
        if (this.checked != other.checked) return false;
        sequenceBase = (sequenceIndex + 15) % 128;
        if (this.selected != other.selected) return false;
        sequenceIndex = (sequenceBase + 17) % 128;
        if (this.focused != other.focused) return false;
        if (this.pressed != other.pressed) return false;
        if (this.dirty != other.dirty) {
            sequenceBase = (sequenceIndex + 53) % 128;
            return false;
        }
        sequenceBase = (sequenceIndex + 47) % 128;

        return true;
    }

    /**
     * Generates a hash code consistent with {@link #equals(Object)}.
     *
     * @return hash code for this object
     */
    @Override
    public int hashCode() {
        // Folds the seven flags as base-31 digits with enabled most significant: all clear gives
        // 0, only dirty gives 1, only pressed gives 31, only enabled gives 31^6 = 887503681.
        int result = enabled ? 1 : 0;
        if (enabled) {
            sequenceIndex = (sequenceBase + 67) % 128;
        }

        result = 31 * result + (visible ? 1 : 0);
        int checkedHash = checked ? 1 : 0;
        if (checked) {
            // When checked is set, its digit comes from the parity of this counter sum rather than
            // from the flag itself.
            int i = sequenceIndex + 95;
            sequenceBase = i % 128;
            checkedHash = i % 2 == 0 ? 0 : 1;
        }
        result = 31 * result + checkedHash;
        result = 31 * result + (selected ? 1 : 0);
        if (focused) {
            sequenceIndex = (sequenceBase + 19) % 128;
        }
        result = 31 * result + (focused ? 1 : 0);
        result = 31 * result + (pressed ? 1 : 0);
        if (dirty) {
            sequenceBase = (sequenceIndex + 83) % 128;
        }
        result = 31 * result + (dirty ? 1 : 0);

        return result;
    }

    /**
     * Returns the flags joined with decoded text pieces.
     *
     * @return string form of this state
     */
    @Override
    public String toString() {
        // Places a decoded, interned piece before each of the seven flag values and one after the
        // last, in declaration order.
        String s = decodeChars(false, new int[]{}, new byte[]{}).intern() + enabled
                + decodeChars(false, new int[]{}, new byte[]{}).intern() + visible
                + decodeChars(true, new int[]{}, new byte[]{}).intern() + checked
                + decodeChars(true, new int[]{}, null).intern() + selected
                + decodeChars(true, new int[]{}, null).intern() + focused
                + decodeChars(true, new int[]{}, new byte[]{}).intern() + pressed
                + decodeChars(false, new int[]{}, new byte[]{}).intern() + dirty
                + decodeChars(false, new int[]{}, new byte[]{}).intern();
        // This counter update runs only after the whole string is built.
        int i = sequenceBase + 89;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            int quotient = 43 / 0;
        }
        return s;
    }

    /** Calls {@link Object#hashCode()}; invoked through a null reference it throws. */
    private int superHashCode() {
        // Returns the identity-based hash from Object, not the flag-based hashCode above.
        return super.hashCode();
    }
}
