package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import java.util.Iterator;

/**
 * Stand-in for the engine's JSON form of a chat message: an object with "text" or "translate",
 * the styles, and the parts in "with" (for a translation) or "extra"; a plain string is a text
 * message.
 */
public class MessageComponentSerializer implements JsonDeserializer, JsonSerializer
{
	public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException
	{
		ChatComponent component = new ChatComponent();

		if (!json.isJsonObject())
		{
			component.appendText(json.getAsString());
			return component;
		}
		JsonObject object = json.getAsJsonObject();

		if (object.has("text"))
		{
			component.appendText(object.get("text").getAsString());
		}
		else if (object.has("translate"))
		{
			component.appendTranslationKey(object.get("translate").getAsString());
		}
		String list = object.has("with") ? "with" : "extra";

		if (object.has(list))
		{
			Iterator iterator = object.getAsJsonArray(list).iterator();

			while (iterator.hasNext())
			{
				component.appendComponent((ChatComponent) deserialize((JsonElement) iterator.next(), type, context));
			}
		}
		if (object.has("bold")) component.setBold(object.get("bold").getAsBoolean());
		if (object.has("italic")) component.setItalic(object.get("italic").getAsBoolean());
		if (object.has("underlined")) component.setUnderlined(object.get("underlined").getAsBoolean());
		if (object.has("obfuscated")) component.setObfuscated(object.get("obfuscated").getAsBoolean());
		if (object.has("color")) component.setColor(EnumChatFormatting.valueOf(object.get("color").getAsString().toUpperCase()));
		return component;
	}

	public JsonElement serialize(Object source, Type type, JsonSerializationContext context)
	{
		ChatComponent component = (ChatComponent) source;
		JsonObject object = new JsonObject();

		if (component.getText() != null)
		{
			object.addProperty("text", component.getText());
		}
		else if (component.getTranslationKey() != null)
		{
			object.addProperty("translate", component.getTranslationKey());
		}
		if (component.getSiblings() != null && !component.getSiblings().isEmpty())
		{
			JsonArray array = new JsonArray();
			Iterator iterator = component.getSiblings().iterator();

			while (iterator.hasNext())
			{
				array.add(serialize(iterator.next(), type, context));
			}
			object.add(component.getTranslationKey() != null ? "with" : "extra", array);
		}
		if (component.getBold() != null) object.add("bold", new JsonPrimitive(component.getBold()));
		if (component.getItalic() != null) object.add("italic", new JsonPrimitive(component.getItalic()));
		if (component.getUnderlined() != null) object.add("underlined", new JsonPrimitive(component.getUnderlined()));
		if (component.getObfuscated() != null) object.add("obfuscated", new JsonPrimitive(component.getObfuscated()));
		if (component.getColor() != null) object.addProperty("color", component.getColor().name().toLowerCase());
		return object;
	}
}
