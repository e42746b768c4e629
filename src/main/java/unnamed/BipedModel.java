package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Model of a standing figure built from nine boxes. The rotation fields of each part are kept
 * between calls, so every pose step below has to either set a value outright or add to one that
 * was reset earlier in the same call.
 */
public class BipedModel extends TRP_677444427695346797835364544171
{
     public TRP_69725366637159454462637467565 head;
     public TRP_69725366637159454462637467565 headwear;
     public TRP_69725366637159454462637467565 body;
     public TRP_69725366637159454462637467565 rightArm;
     public TRP_69725366637159454462637467565 leftArm;
     public TRP_69725366637159454462637467565 rightLeg;
     public TRP_69725366637159454462637467565 leftLeg;
     public TRP_69725366637159454462637467565 ear;
     public TRP_69725366637159454462637467565 cape;
    
    public int heldItemLeft;
    public int heldItemRight;
    public boolean isSneak;
    /** Raises both arms forward, following the head's rotation. */
    public boolean aimedBow;

    public BipedModel()
    {
        this(0.0F);
    }

    public BipedModel(float scale)
    {
        // The default texture is 64 by 32. The texture offsets in the three-argument constructor
        // assume that layout.
        this(scale, 0.0F, 64, 32);
    }

    public BipedModel(float scale, float yOffset, int textureWidth, int textureHeight)
    {
        this.Field_6668434666697585365507804962 = textureWidth;
        this.Field_6116573763798687569727174968 = textureHeight;
        this.cape = new TRP_69725366637159454462637467565(this, 0, 0);
        this.cape.Func_786415663706877532437857536065(-5.0F, 0.0F, -1.0F, 10, 16, 1, scale);
        this.ear = new TRP_69725366637159454462637467565(this, 24, 0);
        this.ear.Func_786415663706877532437857536065(-3.0F, -6.0F, -1.0F, 6, 6, 1, scale);
        this.head = new TRP_69725366637159454462637467565(this, 0, 0);
        this.head.Func_786415663706877532437857536065(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
        this.head.Func_765157247606396473360252072(0.0F, 0.0F + yOffset, 0.0F);
        this.headwear = new TRP_69725366637159454462637467565(this, 32, 0);
        // Same box as the head, but grown by an extra 0.5. This makes headwear enclose the head
        // rather than overlap it.
        this.headwear.Func_786415663706877532437857536065(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F);
        this.headwear.Func_765157247606396473360252072(0.0F, 0.0F + yOffset, 0.0F);
        this.body = new TRP_69725366637159454462637467565(this, 16, 16);
        this.body.Func_786415663706877532437857536065(-4.0F, 0.0F, -2.0F, 8, 12, 4, scale);
        this.body.Func_765157247606396473360252072(0.0F, 0.0F + yOffset, 0.0F);
        this.rightArm = new TRP_69725366637159454462637467565(this, 40, 16);
        this.rightArm.Func_786415663706877532437857536065(-3.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        this.rightArm.Func_765157247606396473360252072(-5.0F, 2.0F + yOffset, 0.0F);
        // The left limbs reuse the right limbs' texture offsets (40,16 and 0,16). They differ only
        // in the flag set below and in the box and pivot x values. For the arms the box spans
        // -1..3 instead of -3..1, and the pivot is +5 instead of -5.
        this.leftArm = new TRP_69725366637159454462637467565(this, 40, 16);
        this.leftArm.Field_444379717707617752636467425264 = true;
        this.leftArm.Func_786415663706877532437857536065(-1.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        this.leftArm.Func_765157247606396473360252072(5.0F, 2.0F + yOffset, 0.0F);
        this.rightLeg = new TRP_69725366637159454462637467565(this, 0, 16);
        this.rightLeg.Func_786415663706877532437857536065(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        this.rightLeg.Func_765157247606396473360252072(-1.9F, 12.0F + yOffset, 0.0F);
        this.leftLeg = new TRP_69725366637159454462637467565(this, 0, 16);
        this.leftLeg.Field_444379717707617752636467425264 = true;
        this.leftLeg.Func_786415663706877532437857536065(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        this.leftLeg.Func_765157247606396473360252072(1.9F, 12.0F + yOffset, 0.0F);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void Func_6727046516373358604946026961(TRP_5759484464533676142767963774675 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scaleFactor)
    {
        // Angles must be set before any part is drawn, because drawing reads them.
        this.Func_7863576766694243572636556415567(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scaleFactor, entity);

        // Each group is scaled inside its own push/pop, so the scale never carries over to the
        // next group or to the caller. The head is drawn at 1.5/2 = 0.75 and the rest at 1/2 =
        // 0.5. The head goes in a separate matrix because it uses a different scale.
        if (this.Field_14377597722167474545154792)
        {
            float childScale = 2.0F;
            GL11.glPushMatrix();
            GL11.glScalef(1.5F / childScale, 1.5F / childScale, 1.5F / childScale);
            GL11.glTranslatef(0.0F, 16.0F * scaleFactor, 0.0F);
            this.head.Func_468633637255646054581956548(scaleFactor);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(1.0F / childScale, 1.0F / childScale, 1.0F / childScale);
            GL11.glTranslatef(0.0F, 24.0F * scaleFactor, 0.0F);
            this.body.Func_468633637255646054581956548(scaleFactor);
            this.rightArm.Func_468633637255646054581956548(scaleFactor);
            this.leftArm.Func_468633637255646054581956548(scaleFactor);
            this.rightLeg.Func_468633637255646054581956548(scaleFactor);
            this.leftLeg.Func_468633637255646054581956548(scaleFactor);
            this.headwear.Func_468633637255646054581956548(scaleFactor);
            GL11.glPopMatrix();
        }
        else
        {
            this.head.Func_468633637255646054581956548(scaleFactor);
            this.body.Func_468633637255646054581956548(scaleFactor);
            this.rightArm.Func_468633637255646054581956548(scaleFactor);
            this.leftArm.Func_468633637255646054581956548(scaleFactor);
            this.rightLeg.Func_468633637255646054581956548(scaleFactor);
            this.leftLeg.Func_468633637255646054581956548(scaleFactor);
            this.headwear.Func_468633637255646054581956548(scaleFactor);
        }
    }

    /**
     * Sets the models various rotation angles.
     */
    @Override
    public void Func_7863576766694243572636556415567(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scaleFactor, TRP_5759484464533676142767963774675 entity)
    {
        // Converts degrees to radians, e.g. a headYaw of 90 gives about 1.5708.
        this.head.Field_72260695977602734774635566364 = headYaw / (180F / (float)Math.PI);
        this.head.Field_6253734877455616856516361457063 = headPitch / (180F / (float)Math.PI);
        this.headwear.Field_72260695977602734774635566364 = this.head.Field_72260695977602734774635566364;
        this.headwear.Field_6253734877455616856516361457063 = this.head.Field_6253734877455616856516361457063;
        // Arms and legs use the same phase, limbSwing * 0.6662, with PI added on alternate limbs.
        // The right arm and left leg share one phase and the left arm and right leg the other, so
        // they swing in opposite pairs.
        this.rightArm.Field_6253734877455616856516361457063 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.leftArm.Field_6253734877455616856516361457063 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.rightArm.Field_544476163644370747546450467042 = 0.0F;
        this.leftArm.Field_544476163644370747546450467042 = 0.0F;
        this.rightLeg.Field_6253734877455616856516361457063 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftLeg.Field_6253734877455616856516361457063 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightLeg.Field_72260695977602734774635566364 = 0.0F;
        this.leftLeg.Field_72260695977602734774635566364 = 0.0F;

        if (this.Field_429485748616648547559591425071)
        {
            // 0.62831855 is PI/5. 1.2566371 is 2*PI/5 and 0.31415927 is PI/10. The legs are set
            // outright here, not added to, so any walking swing is dropped.
            this.rightArm.Field_6253734877455616856516361457063 += -0.62831855F;
            this.leftArm.Field_6253734877455616856516361457063 += -0.62831855F;
            this.rightLeg.Field_6253734877455616856516361457063 = -1.2566371F;
            this.leftLeg.Field_6253734877455616856516361457063 = -1.2566371F;
            this.rightLeg.Field_72260695977602734774635566364 = 0.31415927F;
            this.leftLeg.Field_72260695977602734774635566364 = -0.31415927F;
        }

        if (this.heldItemLeft != 0)
        {
            // Halves the current swing and then offsets it by PI/10 per unit of heldItemLeft. For
            // example, a value of 1 with no swing gives -0.314.
            this.leftArm.Field_6253734877455616856516361457063 = this.leftArm.Field_6253734877455616856516361457063 * 0.5F - 0.31415927F * (float)this.heldItemLeft;
        }

        if (this.heldItemRight != 0)
        {
            this.rightArm.Field_6253734877455616856516361457063 = this.rightArm.Field_6253734877455616856516361457063 * 0.5F - 0.31415927F * (float)this.heldItemRight;
        }

        // This reset is required because the block below adds to these values with +=. Without it
        // the angle would keep growing from one frame to the next.
        this.rightArm.Field_72260695977602734774635566364 = 0.0F;
        this.leftArm.Field_72260695977602734774635566364 = 0.0F;
        float progress;
        float curve;

        // The block runs only when Field_79486463685949537854460657432 is above -9990. Any value
        // at or below that skips it.
        if (this.Field_79486463685949537854460657432 > -9990.0F)
        {
            progress = this.Field_79486463685949537854460657432;
            this.body.Field_72260695977602734774635566364 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(TRP_42258567979647672626856925955.Func_496565534155632534752657348664(progress) * (float)Math.PI * 2.0F) * 0.2F;
            // The arm pivots are placed on a circle of radius 5 that turns with the body angle.
            // This keeps the shoulders attached to the twisted body.
            this.rightArm.Field_78527950842687372371527254569 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(this.body.Field_72260695977602734774635566364) * 5.0F;
            this.rightArm.Field_144757442785956716342536966425 = -TRP_42258567979647672626856925955.Func_614875526553412735755465948944(this.body.Field_72260695977602734774635566364) * 5.0F;
            this.leftArm.Field_78527950842687372371527254569 = -TRP_42258567979647672626856925955.Func_1784868555267412736057835(this.body.Field_72260695977602734774635566364) * 5.0F;
            this.leftArm.Field_144757442785956716342536966425 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(this.body.Field_72260695977602734774635566364) * 5.0F;
            this.rightArm.Field_72260695977602734774635566364 += this.body.Field_72260695977602734774635566364;
            this.leftArm.Field_72260695977602734774635566364 += this.body.Field_72260695977602734774635566364;
            this.leftArm.Field_6253734877455616856516361457063 += this.body.Field_72260695977602734774635566364;
            // Eases the value as 1 - (1 - p)^4. For example, p = 0.5 gives 1 - 0.0625 = 0.9375.
            progress = 1.0F - this.Field_79486463685949537854460657432;
            progress *= progress;
            progress *= progress;
            progress = 1.0F - progress;
            curve = TRP_42258567979647672626856925955.Func_1784868555267412736057835(progress * (float)Math.PI);
            // The head-pitch term is offset by 0.7 and scaled by 0.75. The whole term is zero when
            // the value is 0 or 1.
            float headFactor = TRP_42258567979647672626856925955.Func_1784868555267412736057835(this.Field_79486463685949537854460657432 * (float)Math.PI) * -(this.head.Field_6253734877455616856516361457063 - 0.7F) * 0.75F;
            this.rightArm.Field_6253734877455616856516361457063 = (float)((double)this.rightArm.Field_6253734877455616856516361457063 - ((double)curve * 1.2D + (double)headFactor));
            this.rightArm.Field_72260695977602734774635566364 += this.body.Field_72260695977602734774635566364 * 2.0F;
            this.rightArm.Field_544476163644370747546450467042 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(this.Field_79486463685949537854460657432 * (float)Math.PI) * -0.4F;
        }

        // Both branches assign every field they touch. This is needed so the sneak offsets are
        // cleared when isSneak turns off.
        if (this.isSneak)
        {
            this.body.Field_6253734877455616856516361457063 = 0.5F;
            this.rightArm.Field_6253734877455616856516361457063 += 0.4F;
            this.leftArm.Field_6253734877455616856516361457063 += 0.4F;
            this.rightLeg.Field_78527950842687372371527254569 = 4.0F;
            this.leftLeg.Field_78527950842687372371527254569 = 4.0F;
            this.rightLeg.Field_616960686435756782564973686641 = 9.0F;
            this.leftLeg.Field_616960686435756782564973686641 = 9.0F;
            this.head.Field_616960686435756782564973686641 = 1.0F;
            this.headwear.Field_616960686435756782564973686641 = 1.0F;
        }
        else
        {
            this.body.Field_6253734877455616856516361457063 = 0.0F;
            this.rightLeg.Field_78527950842687372371527254569 = 0.1F;
            this.leftLeg.Field_78527950842687372371527254569 = 0.1F;
            this.rightLeg.Field_616960686435756782564973686641 = 12.0F;
            this.leftLeg.Field_616960686435756782564973686641 = 12.0F;
            this.head.Field_616960686435756782564973686641 = 0.0F;
            this.headwear.Field_616960686435756782564973686641 = 0.0F;
        }

        // Small idle sway driven by ageInTicks. It is applied after every other arm adjustment, so
        // it stacks on top of them.
        this.rightArm.Field_544476163644370747546450467042 += TRP_42258567979647672626856925955.Func_614875526553412735755465948944(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.Field_544476163644370747546450467042 -= TRP_42258567979647672626856925955.Func_614875526553412735755465948944(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.rightArm.Field_6253734877455616856516361457063 += TRP_42258567979647672626856925955.Func_1784868555267412736057835(ageInTicks * 0.067F) * 0.05F;
        this.leftArm.Field_6253734877455616856516361457063 -= TRP_42258567979647672626856925955.Func_1784868555267412736057835(ageInTicks * 0.067F) * 0.05F;

        // The terms in progress and curve vanish because both are zero. The right arm ends at head
        // yaw - 0.1 and the left arm at head yaw + 0.5. Both are pitched to head pitch - PI/2.
        if (this.aimedBow)
        {
            progress = 0.0F;
            curve = 0.0F;
            // These are zeroed because the sway above was already added this call. Clearing them
            // and adding the sway again below keeps it applied exactly once.
            this.rightArm.Field_544476163644370747546450467042 = 0.0F;
            this.leftArm.Field_544476163644370747546450467042 = 0.0F;
            this.rightArm.Field_72260695977602734774635566364 = -(0.1F - progress * 0.6F) + this.head.Field_72260695977602734774635566364;
            this.leftArm.Field_72260695977602734774635566364 = 0.1F - progress * 0.6F + this.head.Field_72260695977602734774635566364 + 0.4F;
            this.rightArm.Field_6253734877455616856516361457063 = -((float)Math.PI / 2F) + this.head.Field_6253734877455616856516361457063;
            this.leftArm.Field_6253734877455616856516361457063 = -((float)Math.PI / 2F) + this.head.Field_6253734877455616856516361457063;
            this.rightArm.Field_6253734877455616856516361457063 -= progress * 1.2F - curve * 0.4F;
            this.leftArm.Field_6253734877455616856516361457063 -= progress * 1.2F - curve * 0.4F;
            this.rightArm.Field_544476163644370747546450467042 += TRP_42258567979647672626856925955.Func_614875526553412735755465948944(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.leftArm.Field_544476163644370747546450467042 -= TRP_42258567979647672626856925955.Func_614875526553412735755465948944(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.rightArm.Field_6253734877455616856516361457063 += TRP_42258567979647672626856925955.Func_1784868555267412736057835(ageInTicks * 0.067F) * 0.05F;
            this.leftArm.Field_6253734877455616856516361457063 -= TRP_42258567979647672626856925955.Func_1784868555267412736057835(ageInTicks * 0.067F) * 0.05F;
        }
    }

    public void renderEar(float scaleFactor)
    {
        // Copies the head angles on every call, so the ear follows the head's latest pose.
        this.ear.Field_72260695977602734774635566364 = this.head.Field_72260695977602734774635566364;
        this.ear.Field_6253734877455616856516361457063 = this.head.Field_6253734877455616856516361457063;
        this.ear.Field_144757442785956716342536966425 = 0.0F;
        this.ear.Field_616960686435756782564973686641 = 0.0F;
        this.ear.Func_468633637255646054581956548(scaleFactor);
    }

    public void renderCape(float scaleFactor)
    {
        this.cape.Func_468633637255646054581956548(scaleFactor);
    }
}
