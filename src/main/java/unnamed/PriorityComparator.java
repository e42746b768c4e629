package unnamed;

import java.util.Comparator;

/**
 * A comparator that compares the priorities of two candidates.
 */
final class PriorityComparator implements Comparator {

    public int comparePriority(Candidate candidate1, Candidate candidate2) {
        // Ascending order, so a lower priority sorts first. getPriority may be called up to four
        // times per comparison.
        return candidate1.getPriority() > candidate2.getPriority() ? 1 : candidate1.getPriority() < candidate2.getPriority() ? -1 : 0;
    }

    /**
     * Compares two candidate objects.
     *
     * @return
     * <ul>
     * <li>{@code -1} if {@code obj1} has a lower priority than {@code obj2}.</li>
     * <li>{@code 1} if {@code obj1} has a higher priority than {@code obj2}.</li>
     * <li>{@code 0} if both objects have the same priority.</li>
     * </ul>
     */
    @Override
    public int compare(Object obj1, Object obj2) {
        // Arguments that are not Candidates throw ClassCastException.
        return comparePriority((Candidate) obj1, (Candidate) obj2);
    }
}
