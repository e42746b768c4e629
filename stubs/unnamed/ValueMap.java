package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the map DefaultValueMap builds on: get answers null for a missing key.
 */
public class ValueMap extends HashMap
{
}
