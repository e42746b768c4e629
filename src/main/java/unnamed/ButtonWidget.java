package unnamed;

public class ButtonWidget extends TRP_43627557767249785773776905472 {
	public int id;
	public TRP_52714524297952754974696556459 parent;
	public String text;
	public String label;

	public ButtonWidget(int id, TRP_52714524297952754974696556459 parent, String text, int x, int y, int width, int height) {
		// The text also serves as the hover label.
		this(id, parent, text, text, x, y, width, height);
	}

	public ButtonWidget(int id, TRP_52714524297952754974696556459 parent, String text, String label, int x, int y, int width, int height) {
		// The base gets a fixed 10, 10; the real width and height go into the two fields the hover
		// test reads.
		super(label, x, y, 10, 10);
		this.id = id;
		this.text = text;
		this.parent = parent;
		this.Field_6725375425551525036636826359 = width;
		this.Field_260505161414748715554593416558 = height;
		this.label = label;
	}

	public void Func_42727559746695847714348646465(int mouseX, int mouseY, float partialTicks) {
		// Horizontal bounds sit past the parent's two horizontal fields. Inclusive, so with base
		// 100 and width 20, mouseX 99 to 118 counts.
		boolean hovered = this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 - 1 <= mouseX && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 <= mouseY && this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 2 >= mouseX && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 1 >= mouseY;
		this.Func_77452916366536148744377737760(this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 - 1, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270, this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 2, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 1, 1090519039);
		// Inner fill is inset by one pixel on each side, and its color depends on hover.
		this.Func_77452916366536148744377737760(this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + 1, this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 3, this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 2, hovered ? 1610612736 : -872415232);
		if(hovered && this.label != null) {
			this.Func_77452916366536148744377737760(mouseX, mouseY - 1, mouseX + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Func_6559236645865647477566487262(this.label) + 4, mouseY + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Field_724751497462524663796241734276 + 2, 1610612736);
			this.Func_77452916366536148744377737760(mouseX, mouseY - 1, mouseX + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Func_6559236645865647477566487262(this.label) + 4, mouseY + Field_5034866443776108626175687958.Field_968467877264777474624546735143.Field_724751497462524663796241734276 + 2, 1610612736);
			// The label is drawn after the "§f" prefix, offset 2 right and 1 down from the cursor.
			this.Func_7754944605972764846674852963(Field_5034866443776108626175687958.Field_968467877264777474624546735143, "§f" + this.label, mouseX + 2, mouseY + 1, 0);
		}

	}

	/**
	 * Width and height come before x and y; the fill spans (x, y) to (x + width, y + height).
	 */
	public void Func_486387466945424471777655704(int width, int height, int x, int y, int color) {
		this.Func_77452916366536148744377737760(x, y, width + x, height + y, color);
	}

	public boolean Func_4242545494348431620450625555(int mouseX, int mouseY, int button) {
		// These bounds must match the ones used for drawing.
		boolean hovered = this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 - 1 <= mouseX && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 <= mouseY && this.parent.Field_16757544156358777657454754842 + this.parent.Field_6725375425551525036636826359 + this.Field_16757544156358777657454754842 + this.Field_6725375425551525036636826359 - 2 >= mouseX && this.parent.Field_53444258516678735296272664270 + this.Field_53444258516678735296272664270 + this.Field_260505161414748715554593416558 - 1 >= mouseY;
		// Any mouse button counts; only a hit notifies the parent and plays the click.
		if(hovered) {
			this.parent.Func_4675866714504163494443585152(this);
			Field_5034866443776108626175687958.Field_7172486146707762555053447848.Func_5905245597966564969797643597257("random.click", 1.0F, 1.0F);
		}

		return hovered;
	}
}
