package unnamed;

public class CustomGenerator extends TRP_07914160485274434517944764756 {

	public CustomGenerator(int id) {
		super(id);
		this.Func_87837371717655372646278446564(TRP_68789444976515437541594548717.Field_263547372447556158615964425456);
	}

	@Override
	public boolean Func_48725744707104777517365427788(TRP_07636359444849624851586666064 world,
			TRP_4445566425954797674647798462 random, TRP_478575556764439455560544763 chunkProvider, int x, int y, int z,
			int sideClicked, float fx, float fy, float fz) {
		// step to the neighbouring block on the clicked side
		if (chunkProvider.Func_7060795758876776868756359487456(x, y, z) != TRP_585153456379495841435702765461.Field_69664514245612867586745435548
				.Field_735256500736935066665466667067) {
			// Sides 0 to 5 move to -y, +y, -z, +z, -x, +x. Other values leave the position
			// unchanged.
			if (sideClicked == 0) {
				y--;
			}
			if (sideClicked == 1) {
				y++;
			}
			if (sideClicked == 2) {
				z--;
			}
			if (sideClicked == 3) {
				z++;
			}
			if (sideClicked == 4) {
				x--;
			}
			if (sideClicked == 5) {
				x++;
			}

			// If the check fails at the new position, nothing is placed and false is returned.
			if (!chunkProvider.Func_48507506151466097950577842(x, y, z)) {
				return false;
			}
		}

		if (!random.Func_8465747585052495567257770(x, y, z, sideClicked, world)) {
			return false;
		}

		// The counter drops and the block is set only when this check passes, yet true is returned
		// either way.
		if (TRP_585153456379495841435702765461.Field_7674667043424850508863486693
				.Func_467314562544497653785170797855(chunkProvider, x, y, z)) {
			world.Field_07946746964508615153427276667--;
			chunkProvider.Func_6772514994467786367548545708(x, y, z,
					TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_735256500736935066665466667067);
		}

		return true;
	}

}
