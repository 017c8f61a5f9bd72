/*
 * Immutable value holding an architecture, library name and build id, compared and hashed on all
 * three strings.
 */
package unnamed;

public final class BuildIdMapping extends ArchBuildIdMapping {
   public final String arch;
   public final String buildId;
   public final String libraryName;

   public BuildIdMapping(String arch, String libraryName, String buildId) {
      this.arch = arch;
      this.libraryName = libraryName;
      this.buildId = buildId;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ArchBuildIdMapping) {
         BuildIdMapping mapping = (BuildIdMapping)(ArchBuildIdMapping)other;
         if (this.arch.equals(mapping.arch)
            && this.libraryName.equals(mapping.libraryName)
            && this.buildId.equals(mapping.buildId)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the hashes with the multiplier 1000003 as ((hash(arch) ^ 1000003) * 1000003 ^
      // hash(libraryName)) * 1000003 and then XORs in hash(buildId), so equal fields give equal
      // hashes.
      int hash = ((this.arch.hashCode() ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003;
      return this.buildId.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      // The text starts with the label BuildIdMappingForArch, then gives each field name with its
      // value.
      StringBuilder builder = new StringBuilder("BuildIdMappingForArch{arch=");
      builder.append(this.arch);
      builder.append(", libraryName=");
      builder.append(this.libraryName);
      builder.append(", buildId=");
      return LogUtils.B(builder, this.buildId, "}");
   }
}
