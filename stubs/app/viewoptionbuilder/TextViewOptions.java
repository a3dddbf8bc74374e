// Stand-in for the AdWell ad wrapper library's view-option builder (app.viewoptionbuilder): the look of a
// native ad's texts (the app sets none, so texts keep their default look).
package app.viewoptionbuilder;

public class TextViewOptions {
    private TextViewOptions() {
    }

    public static TextViewOptions create() {
        return new TextViewOptions();
    }
}
