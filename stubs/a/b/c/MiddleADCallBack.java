/*
 * Stand-in for the ad middleware's ad callback: tells whether a video ad was rewarded.
 */
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean isRewarded);
}
