/*
 * Carries the rate dialog's colours, fixed at construction: one required main colour as a
 * primitive int and five optional colours as nullable Integers.
 */
package ads;

/**
 * The rate dialog's colours: the main button colour is required, the others may be null.
 */
public class RateDialogStyle {
    public final int mainButtonColor;
    public final Integer disabledButtonColor;
    public final Integer pressedButtonColor;
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer buttonTextColor;

    /**
     * Stores each argument as given, and no colour is checked or defaulted here.
     */
    public RateDialogStyle(int mainButtonColor, Integer disabledButtonColor, Integer pressedButtonColor,
                           Integer backgroundColor, Integer textColor, Integer buttonTextColor) {
        this.mainButtonColor = mainButtonColor;
        this.disabledButtonColor = disabledButtonColor;
        this.pressedButtonColor = pressedButtonColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * A mutable holder for the same six colours, all nullable including the main one. Passing a
     * null main colour into the constructor's int parameter would throw NullPointerException on
     * unboxing.
     */
    public static class Builder {
        public Integer mainButtonColor;
        public Integer disabledButtonColor;
        public Integer pressedButtonColor;
        public Integer backgroundColor;
        public Integer textColor;
        public Integer buttonTextColor;
    }
}
