import sys,urllib.request,re,os,xml.etree.ElementTree as ET,json
CENTRAL="https://repo.maven.apache.org/maven2"
cache="/tmp/poms"
def fetch(path):
    f=os.path.join(cache,path.replace('/','_'))
    if os.path.exists(f): 
        d=open(f,'rb').read(); return None if d==b'404' else d
    try: d=urllib.request.urlopen(CENTRAL+"/"+path,timeout=30).read()
    except Exception as e: d=b'404'
    open(f,'wb').write(d)
    return None if d==b'404' else d
def vkey(v):
    parts=re.split(r'[.\-]',v)
    k=[]
    for p in parts:
        if p.isdigit(): k.append((2,int(p),''))
        else:
            m=re.match(r'([a-z]+)(\d*)',p.lower())
            rank={'alpha':-3,'beta':-2,'rc':-1}.get(m.group(1) if m else p,0)
            k.append((rank,int(m.group(2) or 0) if m else 0,p))
    return k
def versions(g,a):
    d=fetch(f"{g.replace('.','/')}/{a}/maven-metadata.xml")
    if not d: return []
    return re.findall(r"<version>([^<]+)</version>",d.decode())
ns={'m':'http://maven.apache.org/POM/4.0.0'}
def txt(e,tag):
    x=e.find('m:'+tag,ns); return x.text.strip() if x is not None and x.text else None
def pom(g,a,v):
    d=fetch(f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom")
    if not d: return None
    return ET.fromstring(d)
def props_of(root,g,a,v):
    p={'project.version':v,'project.groupId':g,'pom.version':v,'version':v}
    pr=root.find('m:properties',ns)
    if pr is not None:
        for c in pr: p[c.tag.split('}')[1]]=(c.text or '').strip()
    return p
def subst(s,p):
    for _ in range(3):
        s=re.sub(r'\$\{([^}]+)\}',lambda m:p.get(m.group(1),m.group(0)),s)
    return s
def deps(g,a,v):
    root=pom(g,a,v)
    if root is None: return None,[]
    pk=txt(root,'packaging') or 'jar'
    p=props_of(root,g,a,v)
    mgmt={}
    par=root.find('m:parent',ns)
    chain=[]
    while par is not None:
        pg,pa,pv=txt(par,'groupId'),txt(par,'artifactId'),txt(par,'version')
        pr=pom(pg,pa,pv)
        if pr is None: break
        pp=props_of(pr,pg,pa,pv); pp.update(p); p=pp
        for d in pr.findall('m:dependencyManagement/m:dependencies/m:dependency',ns):
            mgmt.setdefault((txt(d,'groupId'),txt(d,'artifactId')),txt(d,'version'))
        par=pr.find('m:parent',ns)
    for d in root.findall('m:dependencyManagement/m:dependencies/m:dependency',ns):
        mgmt[(txt(d,'groupId'),txt(d,'artifactId'))]=txt(d,'version')
    out=[]
    for d in root.findall('m:dependencies/m:dependency',ns):
        sc=txt(d,'scope') or 'compile'
        if sc not in('compile','runtime'): continue
        if (txt(d,'optional') or 'false')=='true': continue
        dg,da=subst(txt(d,'groupId'),p),subst(txt(d,'artifactId'),p)
        dv=txt(d,'version') or mgmt.get((txt(d,'groupId'),txt(d,'artifactId')))
        if dv is None: print("nov",g,a,dg,da,file=sys.stderr); continue
        dv=subst(dv,p)
        m=re.match(r'[\[(]([^,\]]*)',dv)
        if m: dv=m.group(1)
        out.append((dg,da,dv,txt(d,'type') or 'jar'))
    return pk,out
def pick(g,a,want):
    vs=versions(g,a)
    if want in vs or not vs: return want
    hi=[v for v in vs if vkey(v)>=vkey(want) and not re.search('alpha|beta|rc|dev',v,re.I)]
    if hi: return min(hi,key=vkey)
    return max(vs,key=vkey)
roots=[l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
chosen={}
skip=set(l.strip() for l in open(sys.argv[2])) if len(sys.argv)>2 else set()
for r in roots:
    g,a=r[0].split(':')[:2]; chosen[(g,a)]=pick(g,a,r[0].split(':')[2])
changed=True
info={}
while changed:
    changed=False
    for (g,a),v in list(chosen.items()):
        if (g,a,v) in info: continue
        pk,ds=deps(g,a,v)
        info[(g,a,v)]=(pk,ds)
        if pk is None: print("NOPOM",g,a,v,file=sys.stderr); continue
        for dg,da,dv,dt in ds:
            if f"{dg}:{da}" in skip: continue
            dv2=pick(dg,da,dv)
            cur=chosen.get((dg,da))
            if cur is None or vkey(dv2)>vkey(cur):
                chosen[(dg,da)]=dv2; changed=True
res=[]
for (g,a),v in sorted(chosen.items()):
    pk=info.get((g,a,v),(None,))[0]
    res.append((g,a,v,pk))
json.dump(res,open('/tmp/closure.json','w'),indent=0)
for r in res: print(*r)
