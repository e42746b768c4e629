package unnamed;

import java.net.SocketAddress;

public class LoginHandler extends TRP_67444258776595353527177596
{
    public TRP_51757777548650967755876 profile;

    public LoginHandler(TRP_39725958490826866523155 server)
    {
        super(server);
        Field_02624600455861194563675347 = 10;
    }

    @Override
    public void Func_16963796842585527225674797674(TRP_63484715579706696862970474143 packet)
    {
        // Only a packet whose value equals the server value reserved in the name check below gets
        // a fresh profile. It is filled before the superclass handles the packet. Otherwise
        // profile keeps whatever it held before.
        if (packet.Func_50477300776074748755850657661().equals(getServer().Func_4546505444757156531747045774368()))
        {
            profile = new TRP_51757777548650967755876();
            packet.Func_7876728741646597942536365278(profile);
        }

        super.Func_16963796842585527225674797674(packet);
    }

    @Override
    public String Func_47436964457467752684867756135(SocketAddress address, String name)
    {
        // The server value is reserved ignoring case, so no capitalization of it is accepted; a
        // null name throws.
        return name.equalsIgnoreCase(getServer().Func_4546505444757156531747045774368()) ? "That name is already taken." : super.Func_47436964457467752684867756135(address, name);
    }

    public TRP_39725958490826866523155 getServer()
    {
        // Throws ClassCastException if the superclass holds a server of another type.
        return (TRP_39725958490826866523155)super.Func_17764581435670045696496643();
    }

    @Override
    public TRP_51757777548650967755876 Func_794447378554247673677653447455()
    {
        return this.profile;
    }

    @Override
    public TRP_477479677248507567747455151 Func_17764581435670045696496643()
    {
        return getServer();
    }
}
