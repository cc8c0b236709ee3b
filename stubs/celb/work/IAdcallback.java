/*
 * Stand-in for the game's ad bridge callback: gets each placement the game asks for.
 */
package celb.work;

public interface IAdcallback {
    void act(String what, String result);
}
