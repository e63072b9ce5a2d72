package a.b.ae;

/** The AdChoices icon of an ad as the ad server describes it; width and height in dp. */
public class AdChoiceData {
    public int width;
    public int height;
    public String clickUrl;
    public String imageUrl;
}
