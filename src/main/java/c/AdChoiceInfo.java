package c;

/** The AdChoices icon as AdChoiceView shows it: size in dp, image and the page a tap opens. */
public interface AdChoiceInfo {
    int getWidth();

    int getHeight();

    String getClickUrl();

    String getImageUrl();
}
