// Stand-in for GeckoLib: a named controller whose handler picks the animation each frame.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T> {
    private final AnimationStateHandler<T> handler;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.handler = handler;
    }

    public PlayState handle(AnimationState<T> state) { return handler.handle(state); }

    public interface AnimationStateHandler<A> {
        PlayState handle(AnimationState<A> state);
    }
}
