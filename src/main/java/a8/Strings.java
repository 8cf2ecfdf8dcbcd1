package a8;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
