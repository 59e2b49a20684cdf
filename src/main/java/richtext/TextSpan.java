package richtext;

/**
 * One styled piece of a formatted text: the text, its colour resource and its text size (sp).
 */
public class TextSpan {
    private final String text;
    private final int colorRes;
    private final int textSize;

    public TextSpan(String text, int colorRes, int textSize) {
        this.text = text;
        this.colorRes = colorRes;
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getTextSize() {
        return textSize;
    }
}
