/*
 * World provider for the main dimension, named "Overworld".
 */
package unnamed;

public class OverworldProvider extends WorldProvider {

  @Override
  public String getDimensionName() {
    return "Overworld";
  }

}
