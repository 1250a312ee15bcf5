/*
 * Static checks for form input: an 11-digit number with two mod-11 check digits, birth and
 * month-year dates, names, passwords, e-mail addresses, allowed one-character values and card
 * fields, plus small cleanup helpers. Every string constant, including patterns, date formats and
 * the word separator, is rebuilt at run time by decode from a shared character table and key. The
 * static initializer calls initDecoder first because the date-format fields call decode while they
 * are being built. Both formats capture the default locale once, at class load.
 */
package com.pelrevio.pelrevio.utilities;

import android.annotation.SuppressLint;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class InputValidator {
    /**
     * Filled by initDecoder; decode reads consecutive slices of it by offset, so each constant
     * owns the range from its offset for its length.
     */
    private static char[] encodedChars;
    private static long decodeKey;

    @SuppressLint(value = "ConstantLocale")
    private static final SimpleDateFormat birthDateFormat;

    @SuppressLint(value = "ConstantLocale")
    private static final SimpleDateFormat monthYearFormat;

    /**
     * Used for both check digits in isCpf; toDigitWord indexes it from its end, so it must hold at
     * least as many weights as the longest input passed (ten digits for the second check digit).
     */
    private static final int[] firstWeights;

    private static final int[] secondWeights;

    static {
        initDecoder();
        birthDateFormat = new SimpleDateFormat(decode(541, '\0', 10).intern(), Locale.getDefault());
        monthYearFormat = new SimpleDateFormat(decode(551, '\0', 7).intern(), Locale.getDefault());
        firstWeights = new int[]{};
        secondWeights = new int[]{};
    }

    public static final boolean isCpf(String value) {
        if (value.length() != 11) {
            return false;
        }
        // Values rejected even though their check digits would match.
        if (value.equals(decode(10, '\0', 11).intern())
                || value.equals(decode(21, '\0', 11).intern())
                || value.equals(decode(32, '\u785a', 11).intern())
                || value.equals(decode(43, '\u01ae', 11).intern())
                || value.equals(decode(54, '\0', 11).intern())
                || value.equals(decode(65, '\0', 11).intern())
                || value.equals(decode(76, '\0', 11).intern())
                || value.equals(decode(87, '\0', 11).intern())
                || value.equals(decode(98, '\0', 11).intern())
                || value.equals(decode(109, '\0', 11).intern())
                || value.equals(decode(120, '\ua9f5', 11).intern())) {
            return false;
        }
        // Any non-digit among the first nine characters makes Integer.parseInt in toDigitWord
        // throw NumberFormatException, which this method does not catch.
        String substring = value.substring(0, 9);
        int sum = toDigitWord(substring, firstWeights);
        String substring2 = value.substring(0, 9);
        // The first check digit is always 0 to 9, so appending it adds one character and the
        // second digit is computed over ten digits.
        int second = toDigitWord(substring2 + sum, firstWeights);
        String substring3 = value.substring(0, 9);
        // The value passes only if its last two characters equal the two computed digits.
        return value.equals(substring3 + String.valueOf(sum) + String.valueOf(second));
    }

    /** Computes a mod-11 check digit, aligning the input with the end of the weights. */
    private static final int toDigitWord(String input, int[] weights) {
        int sum = 0;
        for (int index = input.length() - 1; index >= 0; index--) {
            String word = input.substring(index, index + 1);
            // With ten weights and a nine-digit input the offset is 1, so the last digit meets the
            // last weight.
            sum += Integer.parseInt(word) * weights[(weights.length - input.length()) + index];
        }
        // Example: a sum of 30 leaves 8 and gives digit 3; a sum of 23 leaves 1 and gives 10,
        // which becomes 0; a sum of 22 leaves 0 and gives 11, also 0.
        int digit = 11 - (sum % 11);
        if (digit >= 10) {
            digit = 0;
        }
        return digit;
    }

    public static final boolean isValidBirthdate(String value) {
        Date date;
        int currentYear;
        int birthYear;
        try {
            date = birthDateFormat.parse(value);
            Calendar instance = Calendar.getInstance();
            // The current year is read before setTime replaces the calendar's time with the parsed
            // date.
            currentYear = instance.get(Calendar.YEAR);
            instance.setTime(date);
            birthYear = instance.get(Calendar.YEAR);
        } catch (ParseException e) {
            Timber.e((Throwable) e);
            return false;
        }
        // Rejects dates after now and year gaps of 150 or more; a gap of 149 passes. Only calendar
        // years are compared, not full ages.
        return !date.after(new Date()) && currentYear - birthYear < 150;
    }

    /** True while the first day of the month after the given month lies after the first day of this month. */
    public static final boolean isNotExpired(String value) {
        try {
            Date date = monthYearFormat.parse(value);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // The parsed date has no time of day, while current keeps the present time. For the
            // current month the result is the first of next month and passes; for last month it is
            // midnight on this month's first, not after current, so it fails.
            instance.set(Calendar.DAY_OF_MONTH, 1);
            instance.add(Calendar.MONTH, 1);
            Calendar current = Calendar.getInstance();
            current.set(Calendar.DAY_OF_MONTH, 1);
            return instance.after(current);
        } catch (ParseException e) {
            Timber.e((Throwable) e);
            return false;
        }
    }

    public static final boolean isFullName(String value) {
        if (((CharSequence) value).length() == 0) {
            return false;
        }
        // Kotlin split with limit 0 keeps empty parts, so a single word followed by one separator
        // already yields two parts and passes.
        return value.length() > 1
                && StringsKt.split((CharSequence) value, new String[]{decode(250, '\uc51f', 1).intern()},
                        false, 0).size() > 1;
    }

    public static final boolean isLongerThanThreeCharacters(String value) {
        if (((CharSequence) value).length() == 0) {
            return false;
        }
        return value.length() > 3;
    }

    public static final boolean isValidPassword(String value) {
        if (((CharSequence) value).length() == 0) {
            return false;
        }
        if (value.length() >= 6) {
            // matches() requires the whole value to fit the pattern; the pattern is compiled again
            // on every call.
            return Pattern.compile(decode(251, '\u84cc', 29).intern()).matcher((CharSequence) value).matches();
        }
        return false;
    }

    public static final String cleanInput(String value) {
        // Kotlin Regex.replace removes every match of the pattern, not just the first.
        return new Regex(decode(280, '\u7664', 5).intern()).replace((CharSequence) value, "");
    }

    public static final boolean isEmail(String value) {
        if (((CharSequence) value).length() == 0) {
            return false;
        }
        return Pattern.compile(decode(285, '\0', 239).intern()).matcher((CharSequence) value).matches();
    }

    public static final boolean matchesAllowedValue(String value) {
        if (((CharSequence) value).length() == 0) {
            return false;
        }
        // Comparison is exact, so only one-character values can pass.
        return value.equals(decode(524, '\0', 1).intern())
                || value.equals(decode(525, '\0', 1).intern())
                || value.equals(decode(526, '\0', 1).intern());
    }

    public static final boolean isNotEmpty(String value) {
        return ((CharSequence) value).length() != 0;
    }

    /** Capitalizes every part of the value; each part is followed by the separator. */
    public static final String capitalizeWords(String value) {
        StringBuilder builder = new StringBuilder();
        // Splitting an empty value yields one empty part, so the result is just the separator.
        Iterator iterator = ((Iterable) StringsKt.split((CharSequence) value,
                new String[]{decode(250, '\uc51f', 1).intern()}, false, 0)).iterator();
        while (iterator.hasNext()) {
            builder.append(StringsKt.capitalize((String) iterator.next()));
            // The separator is appended after every part, including the last, so the output always
            // ends with it.
            builder.append(decode(250, '\uc51f', 1).intern());
        }
        return builder.toString();
    }

    public static final boolean hasCardNumberLength(String value) {
        String cleaned = cleanInput(value);
        if (((CharSequence) cleaned).length() == 0) {
            return false;
        }
        int length = cleaned.length();
        // Length is counted after cleanInput: a 22-character value from which cleanup removes 3
        // characters leaves 19 and passes.
        return 13 <= length && 19 >= length;
    }

    public static final boolean hasSecurityCodeLength(String value) {
        String cleaned = cleanInput(value);
        if (((CharSequence) cleaned).length() == 0) {
            return false;
        }
        return cleaned.length() == 3;
    }

    /** Decodes an obfuscated string constant. */
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 16 bits, so overflow of i times decodeKey is harmless; with
            // key '\0' only the index term changes the character.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Must run before any decode call; the static initializer calls it first for that reason.
     */
    static void initDecoder() {
        encodedChars = new char[]{};
        decodeKey = -3945624225609369511L;
    }
}
