// Stand-in for the game's text: a string and an optional colour.
package net.minecraft;

public class class_2561 {
    private final String string;
    final Integer color;

    private class_2561(String string, Integer color) {
        this.string = string;
        this.color = color;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string, null);
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public String getString() {
        return string;
    }

    /**
     * Returns a new text, whereas the game's version changes the text it is called on and returns
     * it.
     */
    public class_2561 method_27692(class_124 formatting) {
        return new class_2561(string, formatting.color);
    }

    public class_2561 method_27661() {
        return new class_2561(string, color);
    }

    public class_2561 method_27696(class_2583 style) {
        return new class_2561(string, style.color != null ? style.color : color);
    }
}
