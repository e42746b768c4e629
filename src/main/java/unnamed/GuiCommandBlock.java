package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.lwjgl.input.Keyboard;

/**
 * Edit screen for a command block: Done sends three ints from the block and the command text, and
 * Cancel sends nothing.
 */
public class GuiCommandBlock extends TRP_65976553764753454862062697976 {
	public TRP_42686843674443417065644377504276 commandField;
	public final TRP_526169457976543656787558687677 commandBlock;
	public TRP_445944506497915578879696019 doneButton;
	public TRP_445944506497915578879696019 cancelButton;

	public GuiCommandBlock(TRP_526169457976543656787558687677 commandBlock) {
		this.commandBlock = commandBlock;
	}

	public void Func_5346664666705066755562474172641() {
		commandField.Func_745272768624637648434142675063();
	}

	public void Func_775504876627355507579552267() {
		// Key repeat is turned on here and off when the screen closes; both calls must stay
		// paired.
		Keyboard.enableRepeatEvents(true);
		// Cleared first so re-running init does not stack duplicate buttons.
		Field_45705641695178604642663615249.clear();
		Field_45705641695178604642663615249.add(doneButton = new TRP_445944506497915578879696019(0, Field_8519535097188556053653444 / 2 - 100, Field_34759526960725475473460516661 / 4 + 96 + 12, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.done")));
		Field_45705641695178604642663615249.add(cancelButton = new TRP_445944506497915578879696019(1, Field_8519535097188556053653444 / 2 - 100, Field_34759526960725475473460516661 / 4 + 120 + 12, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("gui.cancel")));
		commandField = new TRP_42686843674443417065644377504276(Field_4887048271634317254566864876, Field_8519535097188556053653444 / 2 - 150, 60, 300, 20);
		// The command may be up to 32767 characters.
		commandField.Func_7955595106347796944767578524171(32767);
		commandField.Func_1557064678776515470667906961(true);
		commandField.Func_42053075469645279265666467(commandBlock.Func_4660556971486870656972646685978());
		// Done is disabled while the text is empty or only whitespace; it is re-checked after
		// every key.
		doneButton.Field_472427865505379711577064607653 = commandField.Func_7257724361716278627560412426267().trim().length() > 0;
	}

	public void Func_67790606943704863676648976452() {
		Keyboard.enableRepeatEvents(false);
	}

	public void Func_42537862584471654556747517491(TRP_445944506497915578879696019 button) {
		// Disabled buttons are ignored, which also applies to the Enter and Escape calls below, so
		// Enter does nothing on blank text.
		if (button.Field_472427865505379711577064607653) {
			if (button.Field_6667648584177615264537959565859 == 1) {
				Field_760654975724565263685755659.Func_5970776605051705874214744275(null);
			} else if (button.Field_6667648584177615264537959565859 == 0) {
				// Three ints, then the command text, in this order; the receiver must read them
				// the same way.
				String channel = "MC|AdvCdm";
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);

				try {
					out.writeInt(commandBlock.Field_61717142496379155517294534942);
					out.writeInt(commandBlock.Field_774664873615965697064466757942);
					out.writeInt(commandBlock.Field_49447975745544594374697553465362);
					TRP_644415147417976497725968706542.Func_67560642412707468565750425145(commandField.Func_7257724361716278627560412426267(), out);
					Field_760654975724565263685755659.Func_6548704766712446068474357845().Func_4464517350709752462779654972(new TRP_48352545243765046642746676558(channel, bytes.toByteArray()));
				} catch (Exception e) {
					e.printStackTrace();
				}

				Field_760654975724565263685755659.Func_5970776605051705874214744275(null);
			}
		}
	}

	public void Func_517048777579572743777441664641(char typedChar, int key) {
		// The field takes the key before the Done check, so the check sees the new text.
		commandField.Func_877584274146455847617746774161(typedChar, key);
		doneButton.Field_472427865505379711577064607653 = commandField.Func_7257724361716278627560412426267().trim().length() > 0;

		// LWJGL codes: 28 is Enter, 156 is numpad Enter, 1 is Escape.
		if (key != 28 && key != 156) {
			if (key == 1) {
				Func_42537862584471654556747517491(cancelButton);
			}
		} else {
			Func_42537862584471654556747517491(doneButton);
		}
	}

	public void Func_530567460543050564286054513(int mouseX, int mouseY, int button) {
		super.Func_530567460543050564286054513(mouseX, mouseY, button);
		commandField.Func_7256243555897563148623595845(mouseX, mouseY, button);
	}

	public void Func_41607576349786059768531567175(int mouseX, int mouseY, float partialTicks) {
		Func_6667697847856477864614255794469();
		Func_378466656252587377737867624778(Field_4887048271634317254566864876, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("advMode.setCommand"), Field_8519535097188556053653444 / 2, 20, 0xffffff);
		Func_7754944605972764846674852963(Field_4887048271634317254566864876, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("advMode.command"), Field_8519535097188556053653444 / 2 - 150, 47, 0xa0a0a0);
		Func_7754944605972764846674852963(Field_4887048271634317254566864876, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("advMode.nearestPlayer"), Field_8519535097188556053653444 / 2 - 150, 97, 0xa0a0a0);
		Func_7754944605972764846674852963(Field_4887048271634317254566864876, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("advMode.randomPlayer"), Field_8519535097188556053653444 / 2 - 150, 108, 0xa0a0a0);
		Func_7754944605972764846674852963(Field_4887048271634317254566864876, TRP_74574444448628071466353415441.Func_5672475946948792796177976576("advMode.allPlayers"), Field_8519535097188556053653444 / 2 - 150, 119, 0xa0a0a0);
		// Field is drawn before super, so the buttons draw over it.
		commandField.Func_554245742476977514964587965744();
		super.Func_41607576349786059768531567175(mouseX, mouseY, partialTicks);
	}
}
