/*
 * Stand-in for the game's ad bridge: the game asks for an ad placement by name through showAd,
 * which hands it on to the registered callback.
 */
package celb.work;

public class AdManager {
    private static final AdManager instance = new AdManager();
    private IAdcallback callback;

    public static AdManager instance() {
        return instance;
    }

    public void setAdCallback(IAdcallback callback) {
        this.callback = callback;
    }

    public void showAd(String what, String result) {
        callback.act(what, result);
    }
}
