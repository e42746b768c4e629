package unnamed;

/**
 * Step sound that hands name, volume and pitch to the superclass, with a fixed dig sound name.
 */
final class WoodStepSound extends StepSound {

   WoodStepSound(String name, float volume, float pitch) {
      super(name, volume, pitch);
   }

   @Override
   public String getDigName() {
      return "dig.wood";
   }
}
