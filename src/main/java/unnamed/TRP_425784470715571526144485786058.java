package unnamed;

/**
 * Package-private and empty; it declares no fields or methods of its own.
 */
class TRP_425784470715571526144485786058
{
}
