package unnamed;

/**
 * Stand-in for what PriorityComparator orders: something with a priority.
 */
public interface Candidate
{
    int getPriority();
}
