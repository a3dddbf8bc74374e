/*
 * Splits a numeric literal into its digit text and a radix chosen from its prefix. It does not
 * parse or validate the digits.
 */
package app.gwt;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class RadixParts {

    public final String digits;
    public final int radix;

    public RadixParts(String digits, int radix) {
        this.digits = digits;
        this.radix = radix;
    }

    /**
     * A leading sign is not stripped, so "-0x1F" comes back unchanged with radix 10. The remainder
     * is never checked, so "#" yields empty digits with radix 16.
     */
    public static RadixParts parse(String string) {
        if (string.length() == 0) {
            // Only the empty string is rejected here.
            throw new NumberFormatException("empty string");
        } else {
            char firstCharacter = string.charAt(0);
            String unsignedString;
            int radix;
            if (string.startsWith("0x") || string.startsWith("0X")) {
                radix = 16;
                unsignedString = string.substring(2);
            } else if (firstCharacter == '#') {
                radix = 16;
                unsignedString = string.substring(1);
            } else if (firstCharacter == '0' && string.length() > 1) {
                radix = 8;
                unsignedString = string.substring(1);
            } else {
                radix = 10;
                unsignedString = string;
            }

            return new RadixParts(unsignedString, radix);
        }
    }
}
