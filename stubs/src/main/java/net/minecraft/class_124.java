// Stand-in for Minecraft's Formatting (the host; not served here): only what the mod calls.
package net.minecraft;

public enum class_124 {
    field_1060("green"), field_1061("red"), field_1054("yellow"), field_1067("bold");

    private final String label;

    class_124(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
