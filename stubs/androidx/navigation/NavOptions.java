// Stand-in for androidx.navigation.NavOptions (navigation 1.0 is not served for support-library fragments).
package androidx.navigation;

/**
 * Holds only the pop-up target, unlike the library class, which also carries single-top and
 * animation options.
 */
public final class NavOptions {
    private final int popUpTo;
    private final boolean popUpToInclusive;

    NavOptions(int popUpTo, boolean popUpToInclusive) {
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
    }

    public int getPopUpTo() {
        return popUpTo;
    }

    public boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }

    public static final class Builder {
        private int popUpTo;
        private boolean popUpToInclusive;

        public Builder setPopUpTo(int destinationId, boolean inclusive) {
            this.popUpTo = destinationId;
            this.popUpToInclusive = inclusive;
            return this;
        }

        public NavOptions build() {
            return new NavOptions(popUpTo, popUpToInclusive);
        }
    }
}
