package unnamed;

public interface TRP_4834715357410566863550417577 {
                       /**
                        * Single callback taking no arguments and returning nothing.
                        */
                       void Func_955744460557635173648628603();
}
