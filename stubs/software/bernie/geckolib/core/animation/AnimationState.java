// Stand-in for GeckoLib: one frame's state, which keeps the animation set on it.
package software.bernie.geckolib.core.animation;

public class AnimationState<T> {
    private RawAnimation animation;

    public void setAnimation(RawAnimation animation) { this.animation = animation; }
    public RawAnimation getAnimation() { return animation; }
}
