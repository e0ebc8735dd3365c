/*
 * Two parallel arrays give the country list: index i in names and keys refers to the same country,
 * e.g. names[4] "India" with keys[4] "INR".
 */
package app.catalog;

/**
 * The countries of the gold-rates list and their currency codes, in step: names[i] pays in
 * keys[i].
 */
public class ItemCatalog {

    /**
     * Adding or removing a country means changing both arrays at the same index; the list length
     * comes from names alone.
     */
    public static String[] names = {
            "United States",
            "United Kingdom",
            "Saudi Arabia",
            "United Arab Emirates",
            "India",
            "Pakistan",
            "Kuwait",
            "Qatar",
            "Egypt",
            "Turkey",
            "Canada",
            "Australia",
            "South Africa",
            "Japan"
    };

    public static String[] keys = {
            "USD",
            "GBP",
            "SAR",
            "AED",
            "INR",
            "PKR",
            "KWD",
            "QAR",
            "EGP",
            "TRY",
            "CAD",
            "AUD",
            "ZAR",
            "JPY"
    };
}
