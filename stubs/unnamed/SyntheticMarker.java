package unnamed;

/**
 * Stand-in for the access marker class the compiler made beside SyntheticArrayList's outer class.
 * It is never created; it only tells SyntheticArrayList's second constructor apart.
 */
class SyntheticMarker
{
}
