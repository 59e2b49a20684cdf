package richtext;

/**
 * Builds a TextSpan: colour and size first, then setText gives the span.
 */
public class ConfigHelper {
    private int colorRes;
    private int textSize;

    public ConfigHelper setColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public ConfigHelper setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public TextSpan setText(String text) {
        return new TextSpan(text, colorRes, textSize);
    }
}
