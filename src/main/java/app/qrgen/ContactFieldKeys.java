/*
 * Holds fixed key names for three phone slots and three email slots, in primary, secondary and
 * tertiary order; emailKeys is assigned once, in the static initializer, when the class loads.
 */
package app.qrgen;

public final class ContactFieldKeys {
    public static final String[] phoneKeys = { "phone", "secondary_phone", "tertiary_phone" };
    public static final String[] emailKeys;

    static {
        String[] phoneTypeKeys = { "phone_type", "secondary_phone_type", "tertiary_phone_type" };
        emailKeys = new String[] { "email", "secondary_email", "tertiary_email" };
        String[] emailTypeKeys = { "email_type", "secondary_email_type", "tertiary_email_type" };
    }
}
