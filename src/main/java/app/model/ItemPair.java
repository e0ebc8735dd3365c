/*
 * Holds a label and a value as two public, unchecked strings.
 */
package app.model;

public class ItemPair {
    public String label;
    public String value;

    public ItemPair() {
    }

    public ItemPair(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
