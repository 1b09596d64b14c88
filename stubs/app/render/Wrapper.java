// Stand-in for an ad SDK's render state wrapper (BehaviorHolder implements it).
package app.render;

public interface Wrapper {
}
