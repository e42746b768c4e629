package unnamed;

import java.util.List;

public class ScoreCriteria implements TRP_466079665575552617260540674545 {
	public final String criteriaName;

	public ScoreCriteria(String name) {
		criteriaName = name;
		// Each new instance registers itself under its name in the registry on the interface.
		TRP_466079665575552617260540674545.Field_50742070507579533695067567458.put(name, this);
	}

	@Override
	public String Func_4773608545986457725677171() {
		return criteriaName;
	}

	@Override
	public int Func_61656163359545667548760624859(List list) {
		return 0;
	}

	@Override
	public boolean Func_505372705635645440247424468() {
		return false;
	}

}
