/*
 * Parses a JSON "texture" metadata section into a TextureMetadataSection holding blur and clamp
 * flags, and deserialize just delegates to parseTexture.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class TextureAdapter extends BaseMetadataSectionSerializer {

    public TextureMetadataSection parseTexture(JsonElement element, Type type, JsonDeserializationContext context) {
        // The element must be a JSON object, since Gson's getAsJsonObject throws otherwise.
        JsonObject asJsonObject = element.getAsJsonObject();
        // Each flag is read under its own key, with false passed as the fallback.
        boolean blur = this.getBoolean(asJsonObject.get("blur"), "blur", false);
        boolean clamp = this.getBoolean(asJsonObject.get("clamp"), "clamp", false);
        return new TextureMetadataSection(blur, clamp);
    }

    @Override
    public String getSectionName() {
        return "texture";
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.parseTexture(element, type, context);
    }

}
