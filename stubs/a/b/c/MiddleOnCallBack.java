/*
 * Stand-in for the ad middleware's lifecycle and exit callback.
 */
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean SDK);

    void FiveOnSet(String text, boolean isInit);
}
