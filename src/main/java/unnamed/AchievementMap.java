package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class AchievementMap {

	public static AchievementMap INSTANCE = new AchievementMap();

	public Map map = new HashMap();

	public AchievementMap() {
		try {
			String line;
			// Each line is "id,name"; a bad line or missing resource stops loading, keeping
			// entries already read.
			BufferedReader in = new BufferedReader(new InputStreamReader(AchievementMap.class.getResourceAsStream("/achievement/map.txt")));
			while ((line = in.readLine()) != null) {
				String[] split = line.split(",");
				int id = Integer.parseInt(split[0]);
				String name = split[1];
				map.put(id, name);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getAchievementName(int id) {
		// Returns null for ids not in the file.
		return (String) INSTANCE.map.get(id);
	}
}
