/*
 * Criterion that puts itself into the shared criteria map under its name when constructed, always
 * computes a score of 0, and is not read-only.
 */
package unnamed;

import java.util.List;

public class ScoreCriteria implements ScoreObjectiveCriteria {
	public final String criteriaName;

	public ScoreCriteria(String name) {
		criteriaName = name;
		ScoreObjectiveCriteria.criteria.put(name, this);
	}

	@Override
	public String getName() {
		return criteriaName;
	}

	@Override
	public int computeScore(List list) {
		return 0;
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

}
