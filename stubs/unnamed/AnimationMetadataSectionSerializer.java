package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the engine's reader of the "animation" section of a texture's .mcmeta file: the
 * frames in order (an index, or an index and its own time), the frames' size (-1 where not
 * given) and the time each frame shows (1 tick where not given).
 */
public class AnimationMetadataSectionSerializer extends BaseMetadataSectionSerializer
{
	public String getSectionName()
	{
		return "animation";
	}

	/**
	 * Unlike the game's reader, which rejects a negative index or a frame time, width or height
	 * below one, this stub accepts any integer.
	 */
	public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
	{
		JsonObject json = element.getAsJsonObject();
		List<AnimationFrame> frames = new ArrayList<AnimationFrame>();
		if (json.has("frames"))
		{
			for (JsonElement frame : json.getAsJsonArray("frames"))
			{
				if (frame.isJsonObject())
				{
					JsonObject entry = frame.getAsJsonObject();
					frames.add(new AnimationFrame(entry.get("index").getAsInt(), entry.has("time") ? entry.get("time").getAsInt() : -1));
				}
				else
				{
					frames.add(new AnimationFrame(frame.getAsInt(), -1));
				}
			}
		}
		int width = json.has("width") ? json.get("width").getAsInt() : -1;
		int height = json.has("height") ? json.get("height").getAsInt() : -1;
		int frameTime = json.has("frametime") ? json.get("frametime").getAsInt() : 1;
		return new SlotList(frames, width, height, frameTime);
	}
}
