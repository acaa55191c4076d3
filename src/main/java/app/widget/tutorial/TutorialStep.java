package app.widget.tutorial;

/**
 * One page of the add-widget tutorial: its image and its caption.
 */
public final class TutorialStep {
    public final int imageId;
    public final int textId;

    public TutorialStep(int imageId, int textId) {
        this.imageId = imageId;
        this.textId = textId;
    }
}
