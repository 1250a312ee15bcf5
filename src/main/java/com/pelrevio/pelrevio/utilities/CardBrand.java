/*
 * Picks a card brand from the number's leading digits and gives each brand an icon resource.
 */
package com.pelrevio.pelrevio.utilities;

import pbsc.cyclefinder.pelrevio.R;

/** Card brand told by the card number's leading digits, with the brand's icon. */
public enum CardBrand {
    VISA(R.drawable.ic_visa),
    MASTER(R.drawable.ic_master),
    UNKNOWN(R.drawable.ic_credit_card);

    private final int iconRes;

    CardBrand(int iconRes) {
        this.iconRes = iconRes;
    }

    public final Integer getIconRes() {
        return iconRes;
    }

    public static CardBrand fromNumber(String number) {
        // Non-digits are stripped first, so spaces and dashes are ignored and null acts as empty,
        // which gives UNKNOWN. parseInt only ever sees digits. Example: for "2300 1234", prefix2
        // is 23, outside 51–55. prefix4 is 2300, inside 2221–2720, so the result is MASTER.
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (digits.length() >= 2) {
            int prefix2 = Integer.parseInt(digits.substring(0, 2));
            if (prefix2 >= 51 && prefix2 <= 55) {
                return MASTER;
            }
            if (digits.length() >= 4) {
                int prefix4 = Integer.parseInt(digits.substring(0, 4));
                if (prefix4 >= 2221 && prefix4 <= 2720) {
                    return MASTER;
                }
            }
        }
        return UNKNOWN;
    }
}
