/*
 * Parses JSON text into a TemplateList by turning each element of the top-level "templates" array
 * into a WorldTemplate through WorldTemplate.fromJson. If that field is not an array or the text
 * fails to parse, the returned list is empty.
 */
package unnamed;

import argo.jdom.JdomParser;
import argo.jdom.JsonNode;
import argo.jdom.JsonRootNode;
import argo.saj.InvalidSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class TemplateList extends ValueObject {
    public List templates;

    public static TemplateList parseTemplates(String json) {
        TemplateList result = new TemplateList();
        // The list is created before parsing so every return path hands back a non-null list.
        result.templates = new ArrayList();
        try {
            JsonRootNode root = new JdomParser().parse(json);
            if (root.isArrayNode("templates")) {
                for (JsonNode node : root.getArrayNode("templates")) {
                    result.templates.add(WorldTemplate.fromJson(node));
                }
            } else {
                return result;
            }
        } catch (InvalidSyntaxException e) {
            return result;
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException thrown partway through the loop keeps the templates
            // already added.
            return result;
        }
        return result;
    }
}
