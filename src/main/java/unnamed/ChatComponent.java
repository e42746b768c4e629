/*
 * A chat message node that holds text, a translation key with argument children, or only a list of
 * child components, plus nullable style fields that children inherit. The append methods keep each
 * node to one content kind: if text or a key is already set, the node's current state is copied
 * into a new first child and the node becomes a container. formatRecursive walks the tree,
 * resolving inherited style, to build plain or formatted output. JSON goes through one shared Gson
 * instance with a registered adapter.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.List;

public class ChatComponent {
	/**
	 * Used by both fromJson and toJson, so ChatComponent values are always converted by the
	 * registered adapter rather than by field reflection.
	 */
	public static final Gson GSON = new GsonBuilder().registerTypeAdapter(ChatComponent.class, new MessageComponentSerializer()).create();

	/**
	 * Null in any style field means the value is inherited from the parent when formatRecursive
	 * resolves the effective style.
	 */
	public EnumChatFormatting color;
	public Boolean bold;
	public Boolean italic;
	public Boolean underlined;
	public Boolean obfuscated;
	public String text;
	public String translationKey;
	/**
	 * Raw list of ChatComponent: a container's children, or the formatted arguments when
	 * translationKey is set.
	 */
	public List siblings;

	public ChatComponent() {
	}
	
	/**
	 * The siblings list is copied but its elements are shared, so appending to the copy's list
	 * does not change the source node's list.
	 */
	public ChatComponent(ChatComponent component) {
		this.color = component.color;
		this.bold = component.bold;
		this.italic = component.italic;
		this.underlined = component.underlined;
		this.obfuscated = component.obfuscated;
		this.text = component.text;
		this.translationKey = component.translationKey;
		this.siblings = component.siblings == null ? null : Lists.newArrayList(component.siblings);
	}

	public ChatComponent setColor(EnumChatFormatting color) {
		// Null is accepted and clears the color so the parent's color is inherited again.
		if (color != null && !color.isColor()) {
			throw new IllegalArgumentException("Argument is not a valid color!");
		}
		this.color = color;
		return this;
	}

	public EnumChatFormatting getColor() {
		return this.color;
	}

	public ChatComponent setBold(Boolean bold) {
		this.bold = bold;
		return this;
	}

	public Boolean getBold() {
		return this.bold;
	}

	public ChatComponent setItalic(Boolean italic) {
		this.italic = italic;
		return this;
	}

	public Boolean getItalic() {
		return this.italic;
	}

	public ChatComponent setUnderlined(Boolean underlined) {
		this.underlined = underlined;
		return this;
	}

	public Boolean getUnderlined() {
		return this.underlined;
	}

	public ChatComponent setObfuscated(Boolean obfuscated) {
		this.obfuscated = obfuscated;
		return this;
	}

	public Boolean getObfuscated() {
		return this.obfuscated;
	}

	public String getText() {
		return this.text;
	}

	public String getTranslationKey() {
		return this.translationKey;
	}

	public List getSiblings() {
		return this.siblings;
	}

	/**
	 * Example: a node with text "a" appending B becomes a container of [copy with text "a" and the
	 * same style, B]. The node keeps its style fields, so both children inherit them. An empty
	 * node with no list just gets siblings [B].
	 */
	public ChatComponent appendComponent(ChatComponent component) {
		if (this.text == null && this.translationKey == null) {
			if (this.siblings != null) {
				this.siblings.add(component);
			} else {
				this.siblings = Lists.newArrayList(new ChatComponent[] {
					component
				});
			}
		} else {
			this.siblings = Lists.newArrayList(new ChatComponent[] {new ChatComponent(this), component});
			this.text = null;
			this.translationKey = null;
		}
		return this;
	}

	public ChatComponent appendText(String string) {
		if (this.text == null && this.translationKey == null) {
			if (this.siblings != null) {
				this.siblings.add(ofText(string));
			} else {
				// An empty node with no children takes the text itself rather than becoming a
				// container.
				this.text = string;
			}
		} else {
			this.siblings = Lists.newArrayList(new ChatComponent[] {new ChatComponent(this), ofText(string)});
			this.text = null;
			this.translationKey = null;
		}
		return this;
	}

	public ChatComponent appendTranslationKey(String key) {
		if (this.text == null && this.translationKey == null) {
			if (this.siblings != null) {
				this.siblings.add(ofTranslationKey(key));
			} else {
				this.translationKey = key;
			}
		} else {
			this.siblings = Lists.newArrayList(new ChatComponent[] {new ChatComponent(this), ofTranslationKey(key)});
			this.text = null;
			this.translationKey = null;
		}
		return this;
	}

	/**
	 * For an empty node, the values become the argument children: ChatComponent values are kept,
	 * others become text nodes via toString, so a null value throws. Example: ("k", 5, c) gives
	 * key "k" with siblings [text "5", c].
	 */
	public ChatComponent appendTranslation(String key, Object ... values) {
		if (this.text == null && this.translationKey == null) {
			if (this.siblings != null) {
				this.siblings.add(ofTranslation(key, values));
			} else {
				this.translationKey = key;
				this.siblings = Lists.newArrayList();
				Object[] args = values;
				int count = values.length;
				int index = 0;
				while (index < count) {
					Object value = args[index];
					if (value instanceof ChatComponent) {
						this.siblings.add((ChatComponent)value);
					} else {
						this.siblings.add(ofText(value.toString()));
					}
					++index;
				}
				return this;
			}
		} else {
			this.siblings = Lists.newArrayList(new ChatComponent[] {new ChatComponent(this), ofTranslation(key, values)});
			this.text = null;
			this.translationKey = null;
		}
		return this;
	}

	@Override
	public String toString() {
		return this.toFormattedString(false);
	}

	public String toFormattedString(boolean formatted) {
		return this.formatRecursive(formatted, null, false, false, false, false);
	}

	/**
	 * Own style wins over the inherited one: with parentBold true, bold null renders bold, but
	 * Boolean.FALSE turns it off for this node and its children.
	 */
	public String formatRecursive(boolean formatted, EnumChatFormatting parentColor, boolean parentBold, boolean parentItalic, boolean parentUnderlined, boolean parentObfuscated) {
		StringBuilder builder = new StringBuilder();
		// own style values override the inherited ones
		EnumChatFormatting effectiveColor = this.color != null ? this.color : parentColor;
		boolean isBold = this.bold != null ? this.bold.booleanValue() : parentBold;
		boolean isItalic = this.italic != null ? this.italic.booleanValue() : parentItalic;
		boolean isUnderlined = this.underlined != null ? this.underlined.booleanValue() : parentUnderlined;
		boolean isObfuscated = this.obfuscated != null ? this.obfuscated.booleanValue() : parentObfuscated;
		if (this.translationKey != null) {
			int index;
			int count;
			if (formatted) {
				ChatComponent.appendFormatting(builder, effectiveColor, isBold, isItalic, isUnderlined, isObfuscated);
			}
			if (this.siblings != null) {
				// Each argument is rendered with this node's effective style and passed as a
				// string, in sibling order.
				String[] args = new String[this.siblings.size()];
				count = args.length;
				index = 0;
				while (index < count) {
					args[index] = ((ChatComponent)this.siblings.get(index)).formatRecursive(formatted, effectiveColor, isBold, isItalic, isUnderlined, isObfuscated);
					++index;
				}
				builder.append(Translator.translate(this.translationKey, args));
			} else {
				builder.append(Translator.translate(this.translationKey));
			}
		} else if (this.text != null) {
			if (formatted) {
				ChatComponent.appendFormatting(builder, effectiveColor, isBold, isItalic, isUnderlined, isObfuscated);
			}
			builder.append(this.text);
		} else if (this.siblings != null) {
			Iterator iterator = this.siblings.iterator();
			while (iterator.hasNext()) {
				ChatComponent sibling = (ChatComponent)iterator.next();
				if (formatted) {
					// Re-emitting the container's codes before each child means one child's codes
					// don't carry into the next child's output.
					ChatComponent.appendFormatting(builder, effectiveColor, isBold, isItalic, isUnderlined, isObfuscated);
				}
				builder.append(sibling.formatRecursive(formatted, effectiveColor, isBold, isItalic, isUnderlined, isObfuscated));
			}
		}
		return builder.toString();
	}

	/**
	 * The color code comes first. With no color but any flag set, RESET is emitted in its place,
	 * so earlier codes don't combine with these flags. With no color and no flags, nothing is
	 * appended.
	 */
	public static void appendFormatting(StringBuilder builder, EnumChatFormatting color, boolean bold, boolean italic, boolean underline, boolean obfuscated) {
		if (color != null) {
			builder.append(color);
		} else if (bold || italic || underline || obfuscated) {
			builder.append(EnumChatFormatting.RESET);
		}
		if (bold) {
			builder.append(EnumChatFormatting.BOLD);
		}
		if (italic) {
			builder.append(EnumChatFormatting.ITALIC);
		}
		if (underline) {
			builder.append(EnumChatFormatting.UNDERLINE);
		}
		if (obfuscated) {
			builder.append(EnumChatFormatting.OBFUSCATED);
		}
	}

	public static ChatComponent fromJson(String json) {
		// Any failure, parse errors included, becomes a ReportedException whose crash report
		// carries the raw JSON string.
		try {
			return GSON.fromJson(json, ChatComponent.class);
		} catch (Throwable throwable) {
			CrashReport report = CrashReport.makeCrashReport(throwable, "Deserializing Message");
			report.makeCategory("Serialized Message").addDetail("JSON string", json);
			throw new ReportedException(report);
		}
	}

	/**
	 * Built through the append methods on an empty node, so each factory yields a single-content
	 * node rather than a container.
	 */
	public static ChatComponent ofText(String text) {
		ChatComponent component = new ChatComponent();
		component.appendText(text);
		return component;
	}

	public static ChatComponent ofTranslationKey(String key) {
		ChatComponent component = new ChatComponent();
		component.appendTranslationKey(key);
		return component;
	}

	public static ChatComponent ofTranslation(String key, Object ... values) {
		ChatComponent component = new ChatComponent();
		component.appendTranslation(key, values);
		return component;
	}

	public String toJson() {
		return GSON.toJson(this);
	}

}
