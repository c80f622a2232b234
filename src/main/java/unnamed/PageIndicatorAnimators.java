/*
 * Gives callers one reusable instance of each of nine animator types, each constructed on demand
 * with whatever listener the holder has at that moment. Repeated getter calls hand back that same
 * object as long as its field stays set.
 */
package unnamed;

/**
 * Each getter creates its animator on first use and returns the same instance afterwards. All
 * animators receive the listener held at the moment they are created.
 */
public class PageIndicatorAnimators {
   /**
    * Reassigning this field affects only animators created afterwards, because existing ones keep
    * the reference they were given.
    */
   public Listener listener;
   /**
    * Fields are public and checked only for null: assigning one directly bypasses its getter, and
    * setting one back to null makes the next getter call build a new animator with the current
    * listener.
    */
   public ColorAnimator pieAnimator;
   public BounceAnimator bounceAnimator;
   public FadeAnimator fadeAnimator;
   public SweepAnimator sweepAnimator;
   public AlphaAnimator alphaAnimator;
   public CoordinateAnimator coordinateAnimator;
   public ScaleDownAnimator scaleDownAnimator;
   public ShadowAnimator shadowAnimator;
   public ScaleAnimator scaleAnimator;

   /**
    * A null listener is stored as given and handed to each animator built while it stays.
    */
   public PageIndicatorAnimators(Listener listener) {
      this.listener = listener;
   }

   /**
    * The pie getter and field hold a ColorAnimator.
    */
   public ColorAnimator getPieAnimator() {
      // Null is the only marker of an unbuilt animator; the constructor builds none.
      if (this.pieAnimator == null) {
         this.pieAnimator = new ColorAnimator(this.listener);
      }

      return this.pieAnimator;
   }

   public BounceAnimator getBounceAnimator() {
      if (this.bounceAnimator == null) {
         this.bounceAnimator = new BounceAnimator(this.listener);
      }

      return this.bounceAnimator;
   }

   public AlphaAnimator getAlphaAnimator() {
      if (this.alphaAnimator == null) {
         this.alphaAnimator = new AlphaAnimator(this.listener);
      }

      return this.alphaAnimator;
   }

   public FadeAnimator getFadeAnimator() {
      if (this.fadeAnimator == null) {
         this.fadeAnimator = new FadeAnimator(this.listener);
      }

      return this.fadeAnimator;
   }

   public ScaleDownAnimator getScaleDownAnimator() {
      if (this.scaleDownAnimator == null) {
         this.scaleDownAnimator = new ScaleDownAnimator(this.listener);
      }

      return this.scaleDownAnimator;
   }

   public CoordinateAnimator getCoordinateAnimator() {
      if (this.coordinateAnimator == null) {
         this.coordinateAnimator = new CoordinateAnimator(this.listener);
      }

      return this.coordinateAnimator;
   }

   public SweepAnimator getSweepAnimator() {
      if (this.sweepAnimator == null) {
         this.sweepAnimator = new SweepAnimator(this.listener);
      }

      return this.sweepAnimator;
   }

   public ShadowAnimator getShadowAnimator() {
      if (this.shadowAnimator == null) {
         this.shadowAnimator = new ShadowAnimator(this.listener);
      }

      return this.shadowAnimator;
   }

   public ScaleAnimator getScaleAnimator() {
      if (this.scaleAnimator == null) {
         this.scaleAnimator = new ScaleAnimator(this.listener);
      }

      return this.scaleAnimator;
   }

   /**
    * Receives every animated state from the animators.
    */
   public interface Listener {
      /**
       * One implementation can receive states from all nine animators, since each gets the same
       * listener unless the field changes between builds.
       */
      void onChanged(IndicatorState state);
   }
}
