package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class GuiConfig {

    public void saveGui() {
        LinkedList<String> toWrite = new LinkedList<>();
        toWrite.add("#Do not edit anything in this file. It will screw up Nodus.");
        toWrite.add("#This file stores all the Nodus GUI information.");
        for (int i1 = 0; i1 != TRP_4247706751584844524163457906849.Field_6367694172785429665626263627.size(); i1++) {
            TRP_43627557767249785773776905472 guiContainer = (TRP_43627557767249785773776905472) TRP_4247706751584844524163457906849.Field_6367694172785429665626263627.get(i1);
            if (guiContainer instanceof TRP_9576265797756359505676750) {
                toWrite.add("NContainerEnabled\u00B6" + guiContainer.Func_6844536066624450626748733762() + "\u00B6" + guiContainer.Func_48714274627541450645578505153() + "\u00B6" + guiContainer.Field_5966707707374247568424450507);
            } else if (guiContainer instanceof TRP_5935872575545426349258556861) {
                TRP_5935872575545426349258556861 clickContainer = (TRP_5935872575545426349258556861) guiContainer;
                toWrite.add("NContainerClick\u00B6" + guiContainer.Func_6844536066624450626748733762() + "\u00B6" + guiContainer.Func_48714274627541450645578505153() + "\u00B6" + (guiContainer.Func_67565875437146358261677559865().equals("") ? "null" : guiContainer.Func_67565875437146358261677559865()) + "\u00B6" + guiContainer.Field_25734765575100506463735051);
                for (int i2 = 0; i2 != clickContainer.Field_517375676669734157634844786973.size(); i2++) {
                    TRP_66226376578534379504854497766 clickItem = (TRP_66226376578534379504854497766) clickContainer.Field_517375676669734157634844786973.get(i2);
                    toWrite.add("NComponentClickItem\u00B6" + clickItem.Field_4677367534143656842636092865 + "\u00B6" + clickItem.Field_66546526734766414562725379750);
                }
            } else if (guiContainer instanceof TRP_542371705776586695724456965) {
                TRP_542371705776586695724456965 tabContainer = (TRP_542371705776586695724456965) guiContainer;
                toWrite.add("NContainerTab\u00B6" + guiContainer.Func_6844536066624450626748733762() + "\u00B6" + guiContainer.Func_48714274627541450645578505153() + "\u00B6" + guiContainer.Field_5966707707374247568424450507);
                for (String str1 : (Set<String>) tabContainer.Field_78505252627954534876681467171.keySet()) {
                    toWrite.add("NComponentTab\u00B6" + str1);
                    for (String str2 : (Set<String>) ((HashMap) tabContainer.Field_78505252627954534876681467171.get(str1)).keySet()) {
                        toWrite.add("NComponentTabItem\u00B6" + str2 + "\u00B6" + (String) ((HashMap) tabContainer.Field_78505252627954534876681467171.get(str1)).get(str2));
                    }
                }
            } else if (guiContainer instanceof TRP_77724375547690425245709615651) {
                toWrite.add("NContainerCoordinates\u00B6" + guiContainer.Func_6844536066624450626748733762() + "\u00B6" + guiContainer.Func_48714274627541450645578505153() + "\u00B6" + guiContainer.Field_5966707707374247568424450507);
            } else if (guiContainer instanceof TRP_8253045775041775762265617067) {
                toWrite.add("NContainerRadar\u00B6" + guiContainer.Func_6844536066624450626748733762() + "\u00B6" + guiContainer.Func_48714274627541450645578505153() + "\u00B6" + guiContainer.Field_5966707707374247568424450507);
            }
        }
        TRP_75629658604677786154650647150.Func_7265644557246026645258714965(TRP_76252774175426554575365527848.Func_55677515247715054664480172("gui"), toWrite);
    }

    public void loadGui() {
        boolean addRadar = false;
        int guiContainers = 0;
        LinkedList<TRP_43627557767249785773776905472> guiContainerList = new LinkedList<>();
        List<String> file = TRP_75629658604677786154650647150.Func_0962714361160685770667487175(TRP_76252774175426554575365527848.Func_55677515247715054664480172("gui"));
        if (file.size() < 1) {
            writeDefaults();
            loadGui();
            return;
        }
        try {
            String tabKey = "";
            for (String s : file) {
                String[] parts = s.trim().split("¶");
                if (parts[0].equals("NContainerEnabled")) {
                    guiContainerList.add(new TRP_9576265797756359505676750(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                } else if (parts[0].equals("NContainerClick")) {
                    guiContainerList.add(new TRP_5935872575545426349258556861(parts[3], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[4])));
                } else if (parts[0].equals("NComponentClickItem")) {
                    String value = "";
                    for (int i = 2; i < parts.length; i++) {
                        value += parts[i];
                        if (i != parts.length) {
                            value += " ";
                        }
                    }
                    ((TRP_5935872575545426349258556861) guiContainerList.get(guiContainerList.size() - 1)).Func_764717554164614147635617020().add(new TRP_66226376578534379504854497766(parts[1], value));
                } else if (parts[0].equals("NContainerTab")) {
                    guiContainerList.add(new TRP_542371705776586695724456965(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                } else if (parts[0].equals("NComponentTab")) {
                    tabKey = parts[1];
                    ((TRP_542371705776586695724456965) guiContainerList.get(guiContainerList.size() - 1)).Func_757504234457275746531746057(tabKey);
                } else if (parts[0].equals("NComponentTabItem")) {
                    String value = "";
                    for (int i = 2; i < parts.length; i++) {
                        value += parts[i];
                        if (i != parts.length) {
                            value += " ";
                        }
                    }
                    ((TRP_542371705776586695724456965) guiContainerList.get(guiContainerList.size() - 1)).Func_7748416544979626541757166737651(tabKey, parts[1], value);
                } else if (parts[0].equals("NContainerCoordinates")) {
                    guiContainerList.add(new TRP_77724375547690425245709615651(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                } else if (parts[0].equals("NContainerRadar")) {
                    guiContainerList.add(new TRP_55859979694554885868775370("", Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                    addRadar = true;
                } else if (parts[0].equals("NRearView")) {
                    guiContainerList.add(new TRP_55859979694554885868775370("", Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                    addRadar = true;
                } else if (parts[0].equals("NContainerRearView")) {
                    guiContainerList.add(new TRP_79965867165789767765256730("", Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Boolean.parseBoolean(parts[3])));
                    guiContainers = 1;
                }
            }
            TRP_4247706751584844524163457906849.Field_6367694172785429665626263627 = guiContainerList;
            // No radar entry in the file: add a default one
            if (addRadar == false) {
                TRP_4247706751584844524163457906849.Func_7163246516974534525155669377(new TRP_55859979694554885868775370("", 50, 50, true));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            writeDefaults();
            loadGui();
        }
    }

    public void writeDefaults() {
        ArrayList<String> file = new ArrayList<String>();
        file.add("#Do not edit anything in this file. It will screw up Nodus.");
        file.add("#This file stores all the Nodus GUI information.");
        file.add("NContainerCoordinates¶5¶82¶false");
        file.add("NContainerClick¶134¶38¶Combat¶false");
        file.add("NComponentClickItem¶Aimbot¶aimbot toggle");
        file.add("NComponentClickItem¶ClickAimbot¶clickaimbot toggle");
        file.add("NComponentClickItem¶ForceField¶forcefield toggle");
        file.add("NContainerTab¶5¶20¶false");
        file.add("NComponentTab¶Player");
        file.add("NComponentTabItem¶AutoEgg¶autoegg toggle");
        file.add("NComponentTabItem¶AutoEnchant¶autoenchant toggle");
        file.add("NComponentTabItem¶AutoFish¶autofish toggle");
        file.add("NComponentTabItem¶AutoSign¶autosign toggle");
        file.add("NComponentTabItem¶AutoTool¶autotool toggle");
        file.add("NComponentTabItem¶AutoMine¶automine toggle");
        file.add("NComponentTabItem¶Derp¶derp toggle");
        file.add("NComponentTabItem¶FastBreak¶fastbreak toggle");
        file.add("NComponentTabItem¶FastPlace¶fastplace toggle");
        file.add("NComponentTabItem¶Fly¶fly toggle");
        file.add("NComponentTabItem¶Freecam¶freecam toggle");
        file.add("NComponentTabItem¶HighJump¶highjump toggle");
        file.add("NComponentTabItem¶NoFall¶nofall toggle");
        file.add("NComponentTabItem¶NoSwing¶noswing toggle");
        file.add("NComponentTabItem¶Sneak¶sneak toggle");
        file.add("NComponentTabItem¶Spider¶spider toggle");
        file.add("NComponentTabItem¶Sprint¶sprint toggle");
        file.add("NComponentTabItem¶Step¶step toggle");
        file.add("NComponentTab¶World");
        file.add("NComponentTabItem¶Build¶build toggle");
        file.add("NComponentTabItem¶CaveFinder¶cavefinder toggle");
        file.add("NComponentTabItem¶ChestFinder¶chestfinder toggle");
        file.add("NComponentTabItem¶Day¶day toggle");
        file.add("NComponentTabItem¶ESP¶esp toggle");
        file.add("NComponentTabItem¶FullBright¶fullbright toggle");
        file.add("NComponentTabItem¶NoRender¶norender toggle");
        file.add("NComponentTabItem¶No Slowdown¶noslowdown toggle");
        file.add("NComponentTabItem¶Nuker¶nuker toggle");
        file.add("NComponentTabItem¶Radar¶radar toggle");
        file.add("NComponentTabItem¶Notifications¶notifications toggle");
        file.add("NComponentTabItem¶Timer¶timer toggle");
        file.add("NComponentTabItem¶Tracers¶tracers toggle");
        file.add("NComponentTabItem¶Wallhack¶wallhack toggle");
        file.add("NComponentTabItem¶Water¶water toggle");
        file.add("NComponentTabItem¶Waypoints¶waypoints toggle");
        file.add("NComponentTabItem¶Weather¶weather toggle");
        file.add("NComponentTabItem¶Xray¶xray toggle");
        file.add("NComponentTab¶Combat");
        file.add("NComponentTabItem¶Aimbot¶aimbot toggle");
        file.add("NComponentTabItem¶Aimbot Attack¶aimbot attack");
        file.add("NComponentTabItem¶Bow Aimbot¶bowaimbot toggle");
        file.add("NComponentTabItem¶Click Aimbot¶clickaimbot toggle");
        file.add("NComponentTabItem¶Forcefield¶forcefield toggle");
        file.add("NContainerClick¶134¶20¶World¶false");
        file.add("NComponentClickItem¶AutoEgg¶autoegg toggle");
        file.add("NComponentClickItem¶AutoFish¶autofish toggle");
        file.add("NComponentClickItem¶NoSwing¶noswing toggle");
        file.add("NComponentClickItem¶CaveFinder¶cavefinder toggle");
        file.add("NComponentClickItem¶ChestFinder¶chestfinder toggle");
        file.add("NComponentClickItem¶Day¶day toggle");
        file.add("NComponentClickItem¶ESP¶esp toggle");
        file.add("NComponentClickItem¶FullBright¶fullbright toggle");
        file.add("NComponentClickItem¶NoRender¶norender toggle");
        file.add("NComponentClickItem¶No ¶noslowdown toggle");
        file.add("NComponentClickItem¶Notifications¶notifications toggle");
        file.add("NComponentClickItem¶Timer¶timer toggle");
        file.add("NComponentClickItem¶Tracers¶tracers toggle");
        file.add("NComponentClickItem¶Wallhack¶wallhack toggle");
        file.add("NComponentClickItem¶Waypoints¶waypoints toggle");
        file.add("NComponentClickItem¶Weather¶weather toggle");
        file.add("NComponentClickItem¶XRay¶xray toggle");
        file.add("NContainerClick¶134¶56¶Movement¶false");
        file.add("NComponentClickItem¶AutoWalk¶autowalk toggle");
        file.add("NComponentClickItem¶Derp¶derp toggle");
        file.add("NComponentClickItem¶Fly¶fly toggle");
        file.add("NComponentClickItem¶Freecam¶freecam toggle");
        file.add("NComponentClickItem¶HighJump¶highjump toggle");
        file.add("NComponentClickItem¶NoFall¶nofall toggle");
        file.add("NComponentClickItem¶Sneak¶sneak toggle");
        file.add("NComponentClickItem¶Spider¶spider toggle");
        file.add("NComponentClickItem¶Sprint¶sprint toggle");
        file.add("NComponentClickItem¶Step¶step toggle");
        file.add("NComponentClickItem¶Water Walking¶water toggle");
        file.add("NContainerClick¶134¶74¶Building¶false");
        file.add("NComponentClickItem¶AutoSign¶autosign toggle");
        file.add("NComponentClickItem¶AutoTool¶autotool toggle");
        file.add("NComponentClickItem¶AutoMine¶automine toggle");
        file.add("NComponentClickItem¶FastBreak¶fastbreak toggle");
        file.add("NComponentClickItem¶FastPlace¶fastplace toggle");
        file.add("NComponentClickItem¶Build¶build toggle");
        file.add("NComponentClickItem¶Nuker¶nuker toggle");
        file.add("NContainerRadar¶134¶92¶false");
        file.add("NContainerEnabled¶5¶100¶false");
        file.add("NContainerRearView¶0¶0¶false");
        TRP_75629658604677786154650647150.Func_7265644557246026645258714965(TRP_76252774175426554575365527848.Func_55677515247715054664480172("gui"), file);
    }

    public int getX() {
        TRP_6546065744757707055447265664460 minecraft = TRP_6546065744757707055447265664460.Func_41551645568544152877526164576();
        return new TRP_6778677236473662514678715377(minecraft.Field_55763654277697065435354185856, minecraft.Field_977557605173517841962496860, minecraft.Field_4141555561365467462556776277).Func_645542615747555041472715615170();
    }

    public int getY() {
        TRP_6546065744757707055447265664460 minecraft = TRP_6546065744757707055447265664460.Func_41551645568544152877526164576();
        return new TRP_6778677236473662514678715377(minecraft.Field_55763654277697065435354185856, minecraft.Field_977557605173517841962496860, minecraft.Field_4141555561365467462556776277).Func_694157778777665542707362756354();
    }

}
